#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path and
# runs aapt for R and the resource apk that Robolectric reads (see pom.xml).
# Arguments: project dir, build dir, framework-res.apk.
set -e
base=$1; target=$2; framework=$3
cd "$target"
unpack() {
    for a in $(find aar/$1 -name '*.aar' | sort); do
        d=$(dirname $a)/$(basename $a .aar)
        mkdir -p $d && unzip -qo $a -d $d
        if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $2; fi
        if [ -d $d/res ]; then echo "-S $d/res"; fi
    done
}
mkdir -p classes test-classes/com/android/tools generated-sources/aapt
unpack test test-classes > /dev/null
res=$(unpack main classes)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" $res -A "$base/src/main/assets" \
    --extra-packages android.support.compat:android.support.coordinatorlayout:android.support.design:android.support.mediacompat:android.support.transition:android.support.v7.appcompat:android.support.v7.cardview:android.support.v7.recyclerview \
    -J generated-sources/aapt -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zennotia.ussd.tele2\n' \
    "$base/src/main/AndroidManifest.xml" "$target/resources.ap_" \
    > test-classes/com/android/tools/test_config.properties
