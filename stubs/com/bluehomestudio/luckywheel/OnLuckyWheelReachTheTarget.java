// Stand-in for the LuckyWheel widget library, which no registry here serves: a small working
// wheel written from the game's calls.
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
