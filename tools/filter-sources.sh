#!/usr/bin/env bash
# Copy the app's main sources into OUT_DIR, leaving out the files listed in PENDING_LIST (paths relative
# to SRC_DIR, one a line; blank lines and '#' comments ignored): the first-commit files that do not compile yet.
# usage: filter-sources.sh SRC_DIR PENDING_LIST OUT_DIR
set -euo pipefail
src=$1; pending=$2; out=$3
rm -rf "$out"; mkdir -p "$out"
excl=$(mktemp); trap 'rm -f "$excl"' EXIT
[ -f "$pending" ] && grep -v -e '^[[:space:]]*$' -e '^#' "$pending" | sed 's|^|/|' > "$excl" || true
(cd "$src" && find . -type f | sed 's|^\./|/|' | grep -vxF -f "$excl" | sed 's|^/||' | tar -cf - -T -) | (cd "$out" && tar -xf -)
echo "filter-sources: $(find "$out" -type f | wc -l) files -> $out ($(wc -l < "$excl") pending)"
