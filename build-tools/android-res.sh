#!/usr/bin/env bash
# The Android resource step of the Maven build (run by exec-maven-plugin in generate-sources):
# - unpacks each AAR of target/android/aars-{main,test}.txt (written by dependency:build-classpath)
#   and puts its classes on the class path (target/classes, or target/test-classes for test-only AARs);
# - runs Debian's aapt over src/main/res and the AARs' res/ (app first, then Maven's order), against
#   Debian's framework-res.apk, writing com.dravaria.customer.R and target/android/resources.apk;
# - writes an R class for each library package whose bytecode reads one (build-tools/LibraryR.java);
# - writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
A=$T/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$A" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

stamp=$A/inputs.sha
inputs=$( (cat "$A"/aars-main.txt "$A"/aars-test.txt pom.xml src/main/AndroidManifest.xml build-tools/*;
           { find src/main/res src/main/assets -type f 2>/dev/null || true; } | sort | xargs -r cat) | sha1sum)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ] && [ -f "$A/resources.apk" ] \
   && [ -d "$T/generated-sources/r/com/dravaria/customer" ] && [ -d "$T/classes/androidx/core" ]; then
  echo "android-res.sh: up to date"; exit 0
fi

unzip_into() { # archive, member pattern, target dir
  if command -v unzip >/dev/null; then unzip -qo "$1" "$2" -d "$3" 2>/dev/null || true
  else (mkdir -p "$3" && cd "$3" && jar xf "$OLDPWD/$1" "$2" 2>/dev/null) || true; fi
}

list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
main_aars=$(list "$A/aars-main.txt")
test_aars=$(list "$A/aars-test.txt" | grep -vxF -f <(echo "$main_aars") || true)

rm -rf "$A/aars" "$A/assets"; mkdir -p "$A/aars" "$A/assets"
res_args=()
unpack() { # aar, classes dir
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar); d=$A/aars/$name
  mkdir -p "$d"
  unzip_into "$aar" '*' "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip_into "$jar" '*' "$out"
  done
  rm -rf "$out/META-INF/MANIFEST.MF"
}
rm -rf "$A/jars"; mkdir -p "$A/jars/main" "$A/jars/test"
for aar in $main_aars; do unpack "$aar" "$A/jars/main"; done
for aar in $test_aars; do unpack "$aar" "$A/jars/test"; done
# uCrop 2.2.0 is pre-AndroidX: its classes and its layout name support-library classes
java build-tools/Jetify.java "$A/jars/main/com/yalantis/ucrop"
cp -r "$A/jars/main/." "$T/classes/"; cp -r "$A/jars/test/." "$T/test-classes/"

# aapt 1 can't read some aapt 2 forms in the AARs' values: rewrite them
for aar in $main_aars; do
  d=$A/aars/$(basename "$aar" .aar)
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)">[^<]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -E -e 's#"@id/#"@+id/#g' \
    -e 's#android\.support\.v7\.widget\.Toolbar#androidx.appcompat.widget.Toolbar#g'
  res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$A/assets/"
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$A/assets/"

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29 \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" -A "$A/assets" \
  -J "$T/generated-sources/r" --output-text-symbols "$A" \
  -F "$A/resources.apk"

# An R class for each library package that library bytecode names
pkgs=$( (cd "$A/jars/main" && grep -rlE --include='*.class' '/R\$[a-z]+' . 2>/dev/null | xargs -r grep -aohE '[a-z][a-zA-Z0-9_/]*/R\$[a-z]+' ) \
        | sed -E 's#/R\$[a-z]+$##' | grep -vE '^(android|com/dravaria/customer)$' | sort -u | tr '/' '.' || true)
java build-tools/LibraryR.java "$A/R.txt" "$T/generated-sources/r" "$A/aars" $pkgs ${EXTRA_R_PACKAGES:-}

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=$A/resources.apk
android_merged_assets=$A/assets
android_custom_package=com.dravaria.customer
EOF
echo "$inputs" > "$stamp"
echo "android-res.sh: resources built"
