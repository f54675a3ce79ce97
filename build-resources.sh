#!/bin/bash
# Run by pom.xml in generate-sources: packs src/main/res with Debian's aapt into
# target/resources.ap_, writes the libraries' R classes to target/gen and unpacks every
# AAR's classes into target/classes.
set -e
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FRAMEWORK ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
cd target
rm -rf aar gen && mkdir -p aar gen classes
libraries=() packages=
for file in aars/*.aar; do
    dir=aar/$(basename "$file" .aar)
    unzip -qo "$file" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    [ ! -d "$dir/res" ] || libraries+=(-S "$dir/res")
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
aapt package -f -m --auto-add-overlay -I $FRAMEWORK -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res "${libraries[@]}" -J gen --extra-packages "${packages#:}" -F resources.ap_
# The app keeps its own hand-written R.java.
rm gen/com/nordara/roulettegame/spinwheel/R.java
