#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the aars that Maven copied, puts their classes on the
# class path, and has Debian's aapt make com.vellerix.R, each library's R and target/resources.ap_.
set -euo pipefail
t=target
for kind in main:classes test:test-classes; do
    mkdir -p "$t/${kind#*:}"
    for aar in "$t/aars/${kind%%:*}"/*.aar; do
        dir="$t/aar/${kind%%:*}/$(basename "$aar" .aar)"
        [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; }
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/${kind#*:}" -x 'META-INF/*'; fi
        done
    done
done
res=()
for dir in "$t"/aar/main/*/res; do res+=(-S "$dir"); done
packages=$(grep -ho 'package="[^"]*"' "$t"/aar/main/*/AndroidManifest.xml | cut -d'"' -f2 | sort -u | paste -sd:)
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -A src/main/assets -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$packages"
