#!/bin/bash
# Builds, then checks the packed app against R.java and BuildConfig.java.
./build.sh || exit 1
j=src/main/java/com/sollefen/myapp
v() { sed -n "s/.* $1 = \"\{0,1\}\([^\";]*\).*/\1/p" $j/BuildConfig.java; }
id=$(v APPLICATION_ID) pass=0 fail=0
check() { if grep -qF "$2" <<< "$3"; then ((pass++)); else ((fail++)); echo "missing: $1"; fi; }
res=$(aapt dump resources target/app.ap_)
while read -r t n i; do check "$t/$n" "$i $id:$t/$n:" "$res"; done < <(awk '/ class /{t=$(NF-1)} / int /{sub(/;/,"",$6); print t, $4, $6}' $j/R.java)
check package "package: name='$id' versionCode='$(v VERSION_CODE)' versionName='$(v VERSION_NAME)'" "$(aapt dump badging target/app.ap_)"
echo "$pass passed, $fail failed"
[ $fail = 0 ]
