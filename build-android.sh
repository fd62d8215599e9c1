#!/usr/bin/env bash
# Build support for pom.xml, which calls it from the project root.
#   main: unpacks the AARs that Maven copied to target/aars, puts their classes in target/classes,
#         generates R for the app and every library with Debian's aapt (linked against API 29)
#         into target/resources.ap_, and compiles R into target/classes.
#   test: puts the classes of the test-only AARs (target/test-aars) in target/test-classes.
set -euo pipefail
t=target
unpack_classes() { # aar-dir dest
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'
  done
  return 0
}
if [ "${1:-}" = test ]; then
  mkdir -p "$t/aar"
  for a in "$t"/test-aars/*/*.aar; do
    d="$t/aar/$(basename "$a" .aar)"
    unzip -qo "$a" -d "$d"
    unpack_classes "$d" "$t/test-classes"
  done
  exit 0
fi
rm -rf "$t/aar" "$t/lib-res" "$t/assets" "$t/gen"
mkdir -p "$t/aar" "$t/classes" "$t/lib-res" "$t/assets" "$t/gen"
res=() pkgs=()
for a in "$t"/aars/*/*.aar; do
  n=$(basename "$a" .aar)
  d="$t/aar/$n"
  unzip -qo "$a" -d "$d"
  unpack_classes "$d" "$t/classes"
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$t/assets/"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$t/lib-res/$n"
  # What aapt 1 rejects in these libraries: <id name=".."/>, a format on an android: attr in a
  # declare-styleable, and forward "@id/ references outside values.
  find "$t/lib-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  find "$t/lib-res/$n" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res+=(-S "$t/lib-res/$n")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A "$t/assets" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/gen" -F "$t/resources.ap_"
find "$t/gen" -name '*.java' > "$t/gen-sources.txt"
javac -nowarn -encoding UTF-8 -d "$t/classes" @"$t/gen-sources.txt"
