-- Esquema de la base usuariospyc: solo las tablas y columnas que leen los DAO.
CREATE TABLE IF NOT EXISTS analista (id varchar(20) PRIMARY KEY, nombre varchar(200));
CREATE TABLE IF NOT EXISTS asociacion (id varchar(20) PRIMARY KEY, nombre varchar(200));
CREATE TABLE IF NOT EXISTS contrato (codigo varchar(20) PRIMARY KEY, nombre varchar(200));
CREATE TABLE IF NOT EXISTS gerente (id varchar(20) PRIMARY KEY, nombre varchar(200));
CREATE TABLE IF NOT EXISTS paisp (id varchar(20) PRIMARY KEY, nombrepais varchar(200));
CREATE TABLE IF NOT EXISTS clientep (id varchar(20) PRIMARY KEY, nombrec varchar(200));
CREATE TABLE IF NOT EXISTS paiscliente (pais_id varchar(20) REFERENCES paisp (id), cliente_id varchar(20) REFERENCES clientep (id), PRIMARY KEY (pais_id, cliente_id));
CREATE TABLE IF NOT EXISTS proveedorp (nit varchar(20) PRIMARY KEY, nombrep varchar(200));
CREATE TABLE IF NOT EXISTS paisproveedor (pais_id varchar(20) REFERENCES paisp (id), nitp varchar(20) REFERENCES proveedorp (nit), PRIMARY KEY (pais_id, nitp));
CREATE TABLE IF NOT EXISTS periodo_contable (id varchar(20) PRIMARY KEY, periodo varchar(50), activo boolean NOT NULL DEFAULT true, periodo_id integer);
