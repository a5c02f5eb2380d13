#!/usr/bin/env bash
# ARouter's route tables: what its annotation processor (arouter-compiler) makes in a Gradle build, made here from the
# compiled classes. Run by exec-maven-plugin in process-classes, after Kotlin and javac.
#
#  1. names every compiled class marked @Route or @Interceptor (Java and Kotlin alike, from the class files)
#  2. runs arouter-compiler's RouteProcessor and InterceptorProcessor over them (javac -proc:only), which write
#     com.alibaba.android.arouter.routes.ARouter$$Root/Group/Providers/Interceptors$$app into $BUILD/generated-sources/arouter
#  3. compiles those tables into $BUILD/classes
#  4. runs its AutowiredProcessor over the compiled classes with @Autowired fields whose injector
#     (*$$ARouter$$Autowired) the tree does not hold (the tree's own injectors are compiled with it)
#
# usage: arouter.sh <builddir> <javac>
set -euo pipefail
BUILD=$1; JAVAC=$2
GEN=$BUILD/generated-sources/arouter
rm -rf "$GEN"; mkdir -p "$GEN"
names=$(cd "$BUILD/src-main" && grep -rlE '^@Route\b' --include='*.java' --include='*.kt' . \
  | sed -e 's#^\./##' -e 's#\.java$##' -e 's#\.kt$##' -e 's#/#.#g' | sort || true)
[ -n "$names" ] || { echo "arouter.sh: no route compiled yet"; exit 0; }
# The interceptor processor accepts an interceptor only when it reads it from source (from a class file its
# interface check fails), so each compiled @Interceptor class is handed to it as an outline: package, annotation, class.
OUTLINES=$BUILD/arouter-interceptors
rm -rf "$OUTLINES"; mkdir -p "$OUTLINES"
for f in $(cd "$BUILD/src-main" && grep -rlE '^@Interceptor\b' --include='*.java' --include='*.kt' . || true); do
  src=$BUILD/src-main/$f; cls=$(basename "${f%.*}")
  printf 'package %s;\n%s\npublic abstract class %s implements com.alibaba.android.arouter.facade.template.IInterceptor {}\n' \
    "$(sed -n 's/^package \([^ ;]*\).*/\1/p' "$src" | head -1)" \
    "$(grep -E '^@Interceptor\b' "$src" | head -1 | sed 's/^@Interceptor/@com.alibaba.android.arouter.facade.annotation.Interceptor/')" \
    "$cls" > "$OUTLINES/$cls.java"
done
CP=$BUILD/classes:$(cat "$BUILD/compile-classpath.txt")
PP=$(ls "$BUILD"/arouter-processor/*.jar | paste -sd: -)
# The processor looks the support library's Fragment up by name (a Gradle build's Jetifier rewrites that name to
# androidx's); an empty class of that name on the processing class path stands in for it.
SUPPORT=$BUILD/arouter-support
mkdir -p "$SUPPORT/android/support/v4/app"
echo 'package android.support.v4.app; public class Fragment {}' > "$SUPPORT/android/support/v4/app/Fragment.java"
"$JAVAC" -nowarn -d "$SUPPORT" "$SUPPORT/android/support/v4/app/Fragment.java"
# shellcheck disable=SC2086
"$JAVAC" -proc:only -implicit:none -nowarn -processorpath "$PP" \
  -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor,com.alibaba.android.arouter.compiler.processor.InterceptorProcessor \
  -AAROUTER_MODULE_NAME=app -cp "$CP:$SUPPORT" -s "$GEN" $names $(find "$OUTLINES" -name '*.java')
"$JAVAC" -nowarn -cp "$CP" -d "$BUILD/classes" $(find "$GEN" -name '*.java')
auto=$(cd "$BUILD/src-main" && for f in $(grep -rlE '^\s*@Autowired\b' --include='*.java' --include='*.kt' . || true); do
  ls "${f%.*}\$\$ARouter\$\$Autowired".* >/dev/null 2>&1 || echo "${f%.*}"; done | sed -e 's#^\./##' -e 's#/#.#g' | sort)
if [ -n "$auto" ]; then
  AUTO=$BUILD/generated-sources/arouter-autowired
  rm -rf "$AUTO"; mkdir -p "$AUTO"
  # shellcheck disable=SC2086
  "$JAVAC" -proc:only -implicit:none -nowarn -processorpath "$PP" \
    -processor com.alibaba.android.arouter.compiler.processor.AutowiredProcessor \
    -AAROUTER_MODULE_NAME=app -cp "$CP:$SUPPORT" -s "$AUTO" $auto
  "$JAVAC" -nowarn -cp "$CP" -d "$BUILD/classes" $(find "$AUTO" -name '*.java')
fi
echo "arouter.sh: route tables for $(echo "$names" | wc -l) classes"
