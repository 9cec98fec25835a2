#!/usr/bin/env bash
# The one build command: unpacks the outside libraries (libs/pom.xml), then compiles the
# resources and the app and runs the Robolectric tests. Extra arguments go to 'mvn'.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -f libs/pom.xml install
mvn -B test "$@"
