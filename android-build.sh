#!/bin/sh
# The Android steps Maven lacks: the AARs' classes go into target/classes, and aapt compiles res/
# and theirs into target/app.ap_ (read by Robolectric) and the R classes (ArkCalc.R, one a library).
set -e
cd target
for aar in aar/*.aar; do
	unzip -qo "$aar" -d "${aar%.aar}"
	unzip -qo "${aar%.aar}/classes.jar" -d classes
done
# Debian's aapt 0.2 does not know the <id> element of the AARs' values.xml.
sed -i 's/<id /<item type="id" /' aar/*/res/values/values.xml
libraries=$(grep -ho 'package="[^"]*"' aar/*/AndroidManifest.xml | cut -d'"' -f2 | paste -sd:)
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../AndroidManifest.xml -I "$1" \
	-S ../res $(printf ' -S %s' aar/*/res) -F app.ap_ \
	-J generated-sources/r --custom-package ArkCalc --extra-packages "$libraries"
