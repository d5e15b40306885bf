-- STAND-IN: las vistas de reportes de la base del gestor documental (Alfresco) no se pueden tener aqui.
-- Cada vista se reemplaza por una tabla simple con las columnas que lee el codigo; las fechas que el
-- codigo compara como texto son columnas de texto en forma yyyy-mm-dd.
CREATE TABLE IF NOT EXISTS v_dias_estados (carpeta text, estados text, cantidad bigint, dias bigint);
CREATE TABLE IF NOT EXISTS v_dias_estados_pais (carpeta text, estados text, cantidad bigint, dias bigint);
CREATE TABLE IF NOT EXISTS v_reporte_general3 (carpeta text, id text, numero_documento text, pais text,
	codigo_cliente text, nombre_proveedor text, tipo_documento text, estados text, notaproceso text,
	numero_sap text, numero_radicado text, validador text, fecha_validacion text, motivo_rechazo text,
	audit_creator text, fecha_creacion text, audit_modifier text, fecha_modificacion text, aprobador text,
	fecha_aprobacion text, hade text, documentooriginal text, periodo_contable text);
CREATE TABLE IF NOT EXISTS v_reporte_general5 (carpeta text, id text, numero_documento text, pais text,
	codigo_cliente text, nombre_proveedor text, tipo_documento text, estados text, notaproceso text,
	numero_sap text, numero_radicado text, moneda text, asociacion text, validado text, validador text,
	fecha_validacion text, contabilizado text, fechacontabilizado text, motivo_rechazo text,
	audit_creator text, fecha_creacion text, audit_modifier text, fecha_modificacion text, aprobador text,
	fecha_aprobacion text, pagina text, hade text, documentooriginal text, periodo_contable text);
CREATE TABLE IF NOT EXISTS v_reporte_aprobacion (id text, numero_documento text, estado text, descripcion text,
	aprobador text, fecha_inicia text, fecha_fin text, fecha_vencimiento text);
CREATE TABLE IF NOT EXISTS v_reporte_aprobacion_filtro (id text, numero_documento text, estado text, descripcion text,
	aprobador text, fecha_inicia text, fecha_fin text, fecha_vencimiento text);
CREATE TABLE IF NOT EXISTS v_historico (id text, usuario text, files text, fecha_inicio text, fecha_fin text, fecha text);
