#!/usr/bin/env bash
# Chamado pelo Maven (fase validate): põe as classes de cada AAR em target/classes e gera
# com o aapt as classes R do app e das AARs que têm recursos, mais target/res.apk.
set -e
cd target
rm -rf aar r && mkdir -p aar r classes
res=() pacotes=() n=0
for arquivo in $(sed -n 's/^[^=]*=\(.*\.aar\)$/\1/p' deps.properties | sort -u); do
  n=$((n + 1)) && d=aar/$n
  unzip -qo "$arquivo" classes.jar AndroidManifest.xml 'res/*' -d "$d" || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d classes
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pacotes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
extra=$(IFS=:; echo "${pacotes[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F res.apk -J r --extra-packages "$extra"
javac -encoding UTF-8 -nowarn -d classes $(find r -name R.java)
