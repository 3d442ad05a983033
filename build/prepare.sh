#!/usr/bin/env bash
# Runs in generate-sources: puts the AARs' classes on the class path (target/classes), copies the sources that
# compile (src/main/java less out-of-build.txt, and the library stand-ins in stubs/android) to target/build-src, and makes R from src/main/res with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/aar-x"

# 1. AAR classes (Maven puts no AAR on a class path)
if [ ! -f "$T/aar-x/.done" ] || [ -n "$(find "$T/aar" -newer "$T/aar-x/.done" -name '*.aar' | head -1)" ]; then
  for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    done
  done
  touch "$T/aar-x/.done"
fi

# 2. the sources that join the build
rm -rf "$T/build-src"
cp -r src/main/java "$T/build-src"
[ -d stubs/android ] && cp -r stubs/android/. "$T/build-src/"
sed -e 's/\s*#.*$//' -e '/^\s*$/d' -e 's#^src/main/java/##' out-of-build.txt | (cd "$T/build-src" && xargs -r rm -f)

# 3. R for com.melvedor.drarolio, beside the sources

aapt package -f -m --auto-add-overlay -J "$T/build-src" -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
