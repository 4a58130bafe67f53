#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# and lets Debian's aapt make R for the app, its other R packages and each library (see pom.xml).
set -e
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  [ -d "$d" ] && continue
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  # the app brings its own Volley ImageLoader (stubs/java)
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 'com/android/volley/toolbox/ImageLoader*'
  [ -f "$d/res/values/values.xml" ] && sed -i -E 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g' "$d/res/values/values.xml"
done
S=""; P="com.common:com.lib.sdk:com.weldalia.chinesebasketball"
for d in $T/aar/*; do
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    S="$S -S $d/res"
    P="$P:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I "$1" -J $T/generated-sources/r -F $T/classes/resources.ap_ --extra-packages "$P"
