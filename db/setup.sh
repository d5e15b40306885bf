#!/usr/bin/env bash
# Prepara PostgreSQL en esta maquina para el servicio; se puede correr de nuevo sin dano.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v pg_ctlcluster >/dev/null 2>&1; then
	apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
service postgresql start
until pg_isready -q -h localhost; do sleep 1; done
psql_pg() { su postgres -c "PGOPTIONS='-c client_min_messages=warning' psql -v ON_ERROR_STOP=1 -q $*"; }
psql_pg "-c \"ALTER USER postgres PASSWORD 'postgres'\""
for db in usuariospyc alfresco; do
	if [ -z "$(su postgres -c "psql -tAc \"SELECT 1 FROM pg_database WHERE datname = '$db'\"")" ]; then
		psql_pg "-c 'CREATE DATABASE $db'"
	fi
done
psql_pg "-d usuariospyc" < db/usuariospyc.sql
psql_pg "-d alfresco" < stubs/alfresco.sql
