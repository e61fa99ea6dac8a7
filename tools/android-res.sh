#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aar/{main,test} into
#   1. classes on the class path: every classes.jar (and libs/*.jar) unzipped into
#      target/classes (main AARs) or target/aar-test-classes (test-only AARs);
#   2. one resource APK (target/android/resources.ap_) packaged by Debian's aapt
#      (Android 10) from the app's res/ and every AAR's res/, plus R.java for the
#      app package (target/generated-sources/aapt) and for every AAR package whose
#      R.java is not committed (target/generated-sources/aapt-libs);
#   3. com/android/tools/test_config.properties for Robolectric (binary resources).
#
# Usage: android-res.sh <basedir> <build-dir> <app-package>
# Needs: bash, unzip, sed, awk, aapt (apt: aapt, android-framework-res).
set -euo pipefail

BASEDIR=${1:?basedir}
BUILD=${2:?build dir}
APP_PACKAGE=${3:?app package}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

SRC_JAVA="$BASEDIR/src/main/java"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"

OUT="$BUILD/android"                     # work area
EXPLODED="$OUT/exploded"                 # one folder per AAR
RES="$OUT/res"                           # sanitized copies of every res/ folder
GEN_R="$BUILD/generated-sources/aapt"    # R.java of the app package (a compile source root, also read by kapt)
GEN_R_LIBS="$BUILD/generated-sources/aapt-libs"  # R.java of library packages (compile source root, not read by kapt)
GEN_TEST_RES="$BUILD/generated-test-resources/android"
CLASSES="$BUILD/classes"
TEST_CLASSES="$BUILD/aar-test-classes"   # on surefire's class path only (additionalClasspathElements)

command -v "$AAPT" >/dev/null || { echo "android-res: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

# target/classes is rebuilt from scratch every time: it is on kapt's class path (see the pom), and a
# factory class left there by an earlier build would make Dagger skip generating it again.
rm -rf "$OUT" "$GEN_R" "$GEN_R_LIBS" "$GEN_TEST_RES" "$TEST_CLASSES" "$CLASSES" "$BUILD/kotlin-classes"
mkdir -p "$EXPLODED" "$RES" "$GEN_R" "$GEN_R_LIBS" "$GEN_TEST_RES/com/android/tools" "$CLASSES" "$TEST_CLASSES"

# ---------------------------------------------------------------- 1. classes
unpack_classes() { # <aar dir> <dest>
  local aar jar name
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    mkdir -p "$EXPLODED/$name"
    unzip -qqo "$aar" -d "$EXPLODED/$name"
    for jar in "$EXPLODED/$name/classes.jar" "$EXPLODED/$name"/libs/*.jar; do
      # exit code 1 is a warning only (sdp-android ships an empty classes.jar)
      [ -f "$jar" ] && { unzip -qqo "$jar" -d "$2" || [ $? -eq 1 ]; }
    done
  done
  # a module-info would make the folder a named module; jar signatures and manifests mean nothing here
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF" "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
}
unpack_classes "$BUILD/aar/main" "$CLASSES"
unpack_classes "$BUILD/aar/test" "$TEST_CLASSES"

# ---------------------------------------------------------------- 2. resources
# Old aapt (Android 10) rejects some aapt2-era forms found in AAR (and aapt2-era app) resources:
#   <id name="x"/>  (savedstate 1.1, lifecycle 2.4)           -> <item type="id" name="x"/>
#   <attr format=".." name="android:x"> in a declare-styleable -> <attr name="android:x">
#        (constraintlayout 2.0.4; aapt 1: 'Attribute "android:alpha" has already been defined')
#   "@id/x" used before its "@+id/x" (material 1.4 layouts)   -> "@+id/x"
# Not rewritable: android:lStar (androidx.core >= 1.7; core's code reads
# R.styleable.ColorStateListItem_android_lStar, so the attr cannot just be dropped), <macro> and
# @android:color/system_* (material >= 1.6): keep core <= 1.6.0 and material 1.4.0.
sanitize() { # <dir>
  find "$1" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
}

S_ARGS=()
if [ -d "$APP_RES" ]; then
  cp -r "$APP_RES" "$RES/00-app"; sanitize "$RES/00-app"; S_ARGS+=(-S "$RES/00-app")
fi
declare -A LIB_R_DIR=()   # package -> exploded AAR whose R.txt lists that package's symbols
for dir in "$EXPLODED"/*; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$RES/$name"; sanitize "$RES/$name"; S_ARGS+=(-S "$RES/$name")
  fi
  # an R class is needed for every AAR whose code was compiled against resources (non-empty R.txt),
  # unless the project already commits that package's R.java (e.g. androidx/cardview/R.java)
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ ! -f "$SRC_JAVA/${pkg//.//}/R.java" ]; then
    LIB_R_DIR[$pkg]=$dir
  fi
done
# main AARs only: test AARs (androidx.test:monitor) carry no resources the app needs

# Committed R.java files of library packages pin ids: turn them into <public> entries.
PUBLIC_DIR="$OUT/public-res"; mkdir -p "$PUBLIC_DIR/values"
FIXED="$OUT/fixed-ids.txt"; : > "$FIXED"
for dir in "$EXPLODED"/*; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  committed="$SRC_JAVA/${pkg//.//}/R.java"
  [ -n "$pkg" ] && [ -f "$committed" ] || continue
  # "type name 0xID" for every int field of the committed R (styleables are arrays/indices, not ids).
  # R field names turn '.' into '_'; for styles the resource name is recovered with '.', as in cardview.
  awk '
    /static final class [a-z]+/ { match($0, /class [a-z]+/); t = substr($0, RSTART + 6, RLENGTH - 6); next }
    t != "styleable" && /static final int [A-Za-z0-9_]+ *= *-?[0-9]+ *;/ {
      match($0, /int [A-Za-z0-9_]+/); n = substr($0, RSTART + 4, RLENGTH - 4)
      match($0, /= *-?[0-9]+/); v = substr($0, RSTART + 1, RLENGTH - 1); gsub(/ /, "", v)
      if (t == "style") gsub(/_/, ".", n)
      printf "%s %s 0x%08x\n", t, n, v
    }' "$committed" >> "$FIXED"
done

run_aapt() { # extra args...
  "$AAPT" package -f --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "$@" "${S_ARGS[@]}"
}

if [ -s "$FIXED" ]; then
  # Pass 1 only lists the resources (R.txt), to learn every type and how many entries each has.
  mkdir -p "$OUT/pass1/r"
  run_aapt -m -J "$OUT/pass1/r" --output-text-symbols "$OUT/pass1" >/dev/null
  # aapt 1 insists that the first type slot is attr ("First type is not attr!") unless the slot is empty.
  # So every type gets a public id: the committed ones as given, all others in free slots above 4,
  # leaving slots 1..3 empty; types whose pinned entry index exceeds their size get padding entries.
  awk -v fixedfile="$FIXED" '
    function hex(h,   i, v) { v = 0; h = tolower(h); for (i = 1; i <= length(h); i++) v = v * 16 + index("0123456789abcdef", substr(h, i, 1)) - 1; return v }
    BEGIN {
      while ((getline line < fixedfile) > 0) {
        split(line, a, " "); nf++; ft[nf] = a[1]; fn[nf] = a[2]; fi[nf] = a[3]
        tid = hex(substr(a[3], 5, 2)); eid = hex(substr(a[3], 7, 4))
        fixedtype[a[1]] = tid; used[tid] = 1; if (eid + 1 > need[a[1]]) need[a[1]] = eid + 1
      }
      used[1] = used[2] = used[3] = 1
    }
    $2 != "styleable" {
      cnt[$2]++
      # R.txt writes style names with _ for . ; pick a style name without _ so it names the resource exactly
      if ($2 == "style" && $3 ~ /_/) next
      if (!($2 in first) || $3 < first[$2]) first[$2] = $3
    }
    END {
      print "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
      print "<!-- generated by tools/android-res.sh: pins committed library R ids for aapt 1 -->"
      print "<resources>"
      for (i = 1; i <= nf; i++) printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", ft[i], fn[i], fi[i]
      n = 0; for (t in cnt) if (!(t in fixedtype)) types[++n] = t
      for (i = 2; i <= n; i++) { x = types[i]; j = i - 1; while (j > 0 && types[j] > x) { types[j + 1] = types[j]; j-- } types[j + 1] = x }
      next_id = 4
      for (i = 1; i <= n; i++) {
        while (next_id in used) next_id++
        printf "    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\" />\n", types[i], first[types[i]], next_id
        used[next_id] = 1
      }
      for (t in need) for (k = cnt[t]; k < need[t]; k++) {
        if (t == "attr") printf "    <attr name=\"zz_pad_attr_%d\" format=\"boolean\" />\n", k
        else if (t == "color") printf "    <color name=\"zz_pad_color_%d\">#00000000</color>\n", k
        else if (t == "dimen") printf "    <dimen name=\"zz_pad_dimen_%d\">0dp</dimen>\n", k
        else if (t == "style") printf "    <style name=\"ZzPad.S%d\" />\n", k
        else if (t == "string") printf "    <string name=\"zz_pad_string_%d\"></string>\n", k
        else if (t == "id") printf "    <item type=\"id\" name=\"zz_pad_id_%d\" />\n", k
        else if (t == "integer") printf "    <integer name=\"zz_pad_integer_%d\">0</integer>\n", k
        else if (t == "bool") printf "    <bool name=\"zz_pad_bool_%d\">false</bool>\n", k
      }
      print "</resources>"
    }' "$OUT/pass1/R.txt" > "$PUBLIC_DIR/values/public.xml"
  S_ARGS=(-S "$PUBLIC_DIR" "${S_ARGS[@]}")
fi

ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
# R.java of the app package (all resources), from aapt; R.txt beside it lists every final id.
run_aapt -m -J "$GEN_R" -F "$OUT/resources.ap_" --output-text-symbols "$OUT" "${ASSET_ARGS[@]}"

# R.java of each library package: only the symbols of that AAR's R.txt, with the final values
# (aapt's own --extra-packages would write the full 2 MB R into every package: 30x more to compile).
n_lib_r=0
for pkg in "${!LIB_R_DIR[@]}"; do
  dir=${LIB_R_DIR[$pkg]}
  mkdir -p "$GEN_R_LIBS/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); final[$2 " " $3] = v; next }
    ($2 " " $3) in final && !seen[$2 " " $3]++ {
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " final[$2 " " $3] ";\n"
    }
    END {
      print "/* generated by tools/android-res.sh from the AAR R.txt and the final ids */"
      print "package " pkg ";"
      print "public final class R {"
      print "  private R() {}"
      for (i = 1; i <= n; i++) { print "  public static final class " order[i] " {"; print "    private " order[i] "() {}"; printf "%s", body[order[i]]; print "  }" }
      print "}"
    }' "$OUT/R.txt" "$dir/R.txt" > "$GEN_R_LIBS/${pkg//.//}/R.java"
  n_lib_r=$((n_lib_r + 1))
done

# ---------------------------------------------------------------- 3. Robolectric
{
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_merged_manifest=$MANIFEST"
  [ -d "$APP_ASSETS" ] && echo "android_merged_assets=$APP_ASSETS"
  echo "android_custom_package=$APP_PACKAGE"
} > "$GEN_TEST_RES/com/android/tools/test_config.properties"

echo "android-res: $(ls "$EXPLODED" | wc -l) AARs, $n_lib_r library R classes, $(grep -c '<public ' "$PUBLIC_DIR/values/public.xml" 2>/dev/null || echo 0) public ids -> $OUT/resources.ap_"
