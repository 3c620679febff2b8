# Run by Maven: opens the AARs, links the resources with aapt, compiles the libraries' R.
set -e
cd target
rm -rf x gen && mkdir -p classes gen
S= P=
for a in dependency/*.aar; do
	d=x/$(basename $a .aar) && mkdir -p $d && (cd $d && jar xf ../../$a)
	[ -f $d/classes.jar ] && (cd classes && jar xf ../$d/classes.jar)
	[ -d $d/res ] && S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
	-I /usr/share/android-framework-res/framework-res.apk -F res.apk -J gen --extra-packages ${P#:}
rm -r gen/com/rentedex
javac -d classes $(find gen -name R.java)
