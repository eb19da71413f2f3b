#!/bin/bash
# Called by Maven in generate-sources (any directory). Reads target/aars-main.txt and
# target/aars-test.txt: the ':'-separated .aar files that dependency:build-classpath resolved.
#  1. expands each AAR once into target/aar/{main,test}/<group>_<artifact>-<version>/ and makes
#     its res/ readable by aapt 1 (fix-ups below); antrun then unzips classes.jar + libs/*.jar;
#  2. runs Debian's aapt 10 on src/main/res + every main AAR's res/ against API-29 framework-res:
#     R.java for the app and for every AAR package with resources -> target/generated-sources/r,
#     linked resources -> target/app-res.apk (handed to Robolectric by test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}   # the android.jar-like resource table to link against

# aapt 1 cannot read what newer AARs (built by aapt2) put in res/:
fix_res() {
  local res=$1 defs
  # API 31+ qualifier dirs name API-31+ framework resources (@android:color/system_neutral1_*)
  find "$res" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
  # <macro name="m">value</macro>: inline every @macro/m, then drop the definitions
  defs=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" --include='*.xml' || true)
  if [ -n "$defs" ]; then
    echo "$defs" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s%@macro/\1([^A-Za-z0-9_]|$)%\2\\1%g#' > "$res/../macros.sed"
    grep -rlZ '@macro/' "$res" | xargs -0 -r sed -i -E -f "$res/../macros.sed" -f "$res/../macros.sed"
    find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E '/<macro name="[^"]+">[^<]*<\/macro>/d' {} +
  fi
  # <id name="x"/>            -> <item type="id" name="x"/>
  # <attr format=".." name="android:x"> in a declare-styleable: drop the format
  # <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction" ...>
  # core 1.7+: <attr name="android:lStar"/> (API 31) in ColorStateListItem: API-29 framework-res
  # lacks it, so it becomes a local attr that nothing sets; R gets its old field name back below
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<attr name="android:lStar" ?/>#<attr format="float" name="lStarAndroidCompat"/>#g' \
    -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  # a forward reference "@id/x" to an id that "@+id/x" makes later in the same file
  find "$res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

expand() { # $1 = list file, $2 = dest dir
  local list=$1 dest=$2 keep=() aar name
  mkdir -p "$dest"
  for aar in $(tr ':' ' ' < "$list"); do
    name="$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")_$(basename "$aar" .aar)"
    keep+=("$name")
    if [ ! -f "$dest/$name/.done" ] || [ "$aar" -nt "$dest/$name/.done" ]; then
      rm -rf "${dest:?}/$name"; mkdir -p "$dest/$name"
      unzip -qo "$aar" -d "$dest/$name"
      if [ -d "$dest/$name/res" ]; then fix_res "$dest/$name/res"; fi
      touch "$dest/$name/.done"
    fi
  done
  for d in "$dest"/*/; do   # drop AARs that left the dependency set
    [ -d "$d" ] || continue
    printf '%s\n' "${keep[@]}" | grep -qx "$(basename "$d")" || rm -rf "$d"
  done
}
expand "$T/aars-main.txt" "$T/aar/main"
expand "$T/aars-test.txt" "$T/aar/test"

args=(-S src/main/res)
pkgs=()
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  # a library needs its R class only if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# packages of the tree whose code reads an R of its own (library modules merged into the app, and
# the decompiler's guesses that stand for the app's R): aapt writes the merged R into each
pkgs+=(com.just.agentweb com.evmero.protocol com.yalantis.ucrop com.huawei.hms.maps.provider.huawei.adv ga com.dravelio.ble resources app.resources)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/app-res.apk"
# the styleable index that core's ColorStateListInflaterCompat reads by its original name
{ grep -rlZ 'ColorStateListItem_lStarAndroidCompat' "$T/generated-sources/r" || true; } | xargs -0 -r sed -i 's#ColorStateListItem_lStarAndroidCompat#ColorStateListItem_android_lStar#g'
echo "aapt: $(( ${#args[@]} / 2 )) res dirs, ${#pkgs[@]} library R classes -> $T/app-res.apk"
