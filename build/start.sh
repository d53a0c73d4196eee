#!/usr/bin/env bash
# The program's start: builds what it needs, then, under Robolectric, starts the stand-in server and
# launches the launcher activity from the manifest; writes target/start.png and prints the screen's texts.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false -Dsurefire.useFile=false
