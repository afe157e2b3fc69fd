#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aar,
# puts their classes on the class path and makes R.java and the resources apk with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
mkdir -p aar/unpacked
res=(-S ../src/main/res) packages=
for aar in aar/main/*.aar aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=aar/unpacked/$name
    if [ "${aar%/*}" = aar/test ]; then
        if [ ! -e "aar/main/$name.aar" ]; then
            unzip -p "$aar" classes.jar > "aar/$name.jar"
            unzip -q -o "aar/$name.jar" -d test-classes
        fi
        continue
    fi
    if [ ! -d "$dir" ]; then
        unzip -q "$aar" -d "$dir"
        unzip -q -o "$dir/classes.jar" -d classes
        # aapt v1 rejects <id name="x"/> in values files.
        [ ! -d "$dir/res" ] || sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values*/*.xml
    fi
    [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
    if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
        packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "${packages#:}" -J generated-sources/r -F resources.apk
