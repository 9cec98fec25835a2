#!/usr/bin/env bash
# Unpacks every copied AAR: its classes (and inner jars) into target/classes, to be packed into
# this module's jar; its res/ and manifest into target/aar-res/<name>/ for tools/aapt.sh.
set -euo pipefail
target=$1
rm -rf "$target/aar-res" "$target/aar-tmp"
mkdir -p "$target/classes" "$target/aar-res"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    tmp="$target/aar-tmp/$name"
    mkdir -p "$tmp"
    unzip -q -o "$aar" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
        mkdir -p "$target/aar-res/$name"
        cp -r "$tmp/res" "$tmp/AndroidManifest.xml" "$target/aar-res/$name/"
    fi
done
rm -rf "$target/aar-tmp"
