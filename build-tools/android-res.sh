#!/usr/bin/env bash
# Prepares a plain Maven (non-Gradle) Android build. Run by exec-maven-plugin in generate-sources, after
# dependency:build-classpath wrote the resolved .aar files (Maven order) to $BUILD/aar-classpath.txt.
#
#  0. copies src/main/java, less the files named in build-tools/uncompiled.txt, to $BUILD/src-main (the compiled sources)
#  1. extracts each AAR to $BUILD/aar/<name>/ and compiles its res/ (aapt2 compile)
#  2. unzips every classes.jar / libs/*.jar into $BUILD/classes  (=> javac, kotlinc, surefire see them)
#  3. links once (aapt2 link): R.java for the app package + every AAR package + the extra packages
#     (--extra-packages) into $BUILD/generated-sources/r, and the binary resource table $BUILD/resources.ap_
#     aapt2, not aapt v0.2: v0.2 wants attr at type 0x01, where the ids the code uses put anim (public.xml)
#
# usage: android-res.sh <basedir> <builddir> <framework-res.apk> [aapt] [extra R packages a.b:c.d]
set -euo pipefail
BASE=$1; BUILD=$2; FRAMEWORK=$3; AAPT=${4:-aapt2}; EXTRA_R=${5:-}
CP_FILE=$BUILD/aar-classpath.txt
AARDIR=$BUILD/aar
FLAT=$BUILD/aapt2
GEN=$BUILD/generated-sources/r
CLASSES=$BUILD/classes
SRC=$BASE/src/main/java
SRC_OUT=$BUILD/src-main
UNCOMPILED=$BASE/build-tools/uncompiled.txt
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res: it brings aapt2)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

# 0. the compiled sources: every .java/.kt file not on the list (a line ending in / names a whole folder)
rm -rf "$SRC_OUT"
mkdir -p "$SRC_OUT"
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | awk -v list="$UNCOMPILED" '
      BEGIN { while ((getline l < list) > 0) { sub(/#.*/, "", l); gsub(/^[ \t]+|[ \t]+$/, "", l)
                if (l == "") continue; if (l ~ /\/$/) pre[l] = 1; else file[l] = 1 } }
      { if ($0 in file) next; for (p in pre) if (index($0, p) == 1) next; print }' > "$BUILD/compiled-sources.txt"
tar -C "$SRC" -cf - -T "$BUILD/compiled-sources.txt" | tar -C "$SRC_OUT" -xf -
echo "android-res.sh: compiling $(wc -l < "$BUILD/compiled-sources.txt") of $(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | wc -l) source files of src/main/java"

rm -rf "$AARDIR" "$GEN" "$FLAT"
mkdir -p "$AARDIR" "$GEN" "$CLASSES" "$FLAT"

res_args=()
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
pkgs=()
if [ -s "$CP_FILE" ]; then
  # build-classpath writes one line, entries separated by ':'
  IFS=":" read -r -a aars < "$CP_FILE" || true   # file has no trailing newline
else
  aars=()
fi
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$AARDIR/$name
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$CLASSES"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT" compile --dir "$d/res" -o "$FLAT/$name.zip"
    res_args+=(-R "$FLAT/$name.zip")
  fi
  if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done

# jar metadata that must not end up in a classpath directory
rm -f "$CLASSES/module-info.class" "$CLASSES/META-INF/MANIFEST.MF"

# the app's res last: it overlays the libraries'
if [ -d "$APP_RES" ]; then
  "$AAPT" compile --dir "$APP_RES" -o "$FLAT/app.zip"
  res_args+=(-R "$FLAT/app.zip")
fi

# more packages that get a copy of R (the code uses them as its R: one merged table)
IFS=':' read -r -a more <<< "$EXTRA_R" || true
pkgs+=("${more[@]:-}")
extra=$(printf '%s\n' "${pkgs[@]:-}" | sed '/^$/d' | sort -u | paste -sd: -)

"$AAPT" link --auto-add-overlay --no-version-vectors \
  --manifest "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  --java "$GEN" -o "$BUILD/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
