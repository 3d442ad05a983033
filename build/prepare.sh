#!/usr/bin/env bash
# Runs in generate-sources: puts the AARs' classes on the class path (a fresh target/classes), copies the sources that
# compile (src/main/java less out-of-build.txt, and the library stand-ins in stubs/android) to target/build-src, and makes R from src/main/res with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aar-x"

# 1. AAR classes (Maven puts no AAR on a class path): unzipped once to target/aar-classes, then laid into a fresh
#    target/classes at each build so that no class of an earlier build stays on the class path.
if [ ! -f "$T/aar-x/.done" ] || [ ! -d "$T/aar-classes" ] || [ -n "$(find "$T/aar" -newer "$T/aar-x/.done" -name '*.aar' | head -1)" ]; then
  rm -rf "$T/aar-classes"; mkdir -p "$T/aar-classes"
  for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    done
  done
  touch "$T/aar-x/.done"
fi
rm -rf "$T/classes"
cp -a "$T/aar-classes" "$T/classes"

# 2. the sources that join the build
rm -rf "$T/build-src"
cp -r src/main/java "$T/build-src"
[ -d stubs/android ] && cp -r stubs/android/. "$T/build-src/"
sed -e 's/\s*#.*$//' -e '/^\s*$/d' -e 's#^src/main/java/##' out-of-build.txt | (cd "$T/build-src" && xargs -r rm -f)

# 3. Resources: the libraries' resources (compiled once by aapt2) linked with src/main/res into target/resources.ap_,
#    with R for the app and for each library package. Debian's aapt2 links against framework-res.apk (API 29): library
#    folders for API 30 and up and android:lStar (API 31) are left out, and material's <macro>s are written out in place.
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if [ ! -f "$T/flat/.done" ] || [ "$T/aar-x/.done" -nt "$T/flat/.done" ]; then
  rm -rf "$T/flat" "$T/lib-res"; mkdir -p "$T/flat" "$T/lib-res"
  for dir in "$T"/aar-x/*/; do
    name=$(basename "$dir")
    [ -d "$dir/res" ] || continue
    cp -r "$dir/res" "$T/lib-res/$name"
    find "$T/lib-res/$name" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    python3 - "$T/lib-res/$name" <<'PY'
import glob, re, sys
files = glob.glob(sys.argv[1] + '/**/*.xml', recursive=True)
macros = {}
for f in files:
    text = open(f, encoding='utf-8').read()
    if '<macro' in text:
        macros.update((m.group(1), m.group(2).strip()) for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        open(f, 'w', encoding='utf-8').write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text))
for f in files:
    text = open(f, encoding='utf-8').read()
    if 'android:lStar' in text:
        text = re.sub(r'\s*<attr name="android:lStar"/>|\s+android:lStar="[^"]*"', '', text)
        open(f, 'w', encoding='utf-8').write(text)
    if '@macro/' in text:
        while '@macro/' in text:
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        open(f, 'w', encoding='utf-8').write(text)
PY
    aapt2 compile --dir "$T/lib-res/$name" -o "$T/flat/$name.zip"
    grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2 >> "$T/flat/packages.txt"
  done
  touch "$T/flat/.done"
fi
rm -f "$T/flat/app.zip"
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
libs=()
for z in "$T"/flat/*.zip; do [ "$z" = "$T/flat/app.zip" ] || libs+=(-R "$z"); done
# The libraries' assets (libphonenumber's metadata, ...) go into the resource APK too, as the Android build merges them.
rm -rf "$T/lib-assets"; mkdir -p "$T/lib-assets"
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" 'assets/*' -d "$T/lib-assets/$name" 2>/dev/null && libs+=(-A "$T/lib-assets/$name/assets")
done
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml -o "$T/resources.ap_" --java "$T/build-src" \
  --extra-packages "$(sort -u "$T/flat/packages.txt" | paste -sd: -)" --auto-add-overlay "${libs[@]}" -R "$T/flat/app.zip"
# API 29 has no android:lStar: androidx.core reads that index of ColorStateListItem, so it points at the app's lStar.
grep -rl 'int ColorStateListItem_lStar' "$T/build-src" --include=R.java | xargs -r sed -i \
  's/^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/'
