/*
 * Holds one totals row: a carpeta, an estado and two long counts, totaDocumentos and dias, both 0
 * until set; ReportesTest expects ReportesAlfrescoService.getReporteTotalDocuentos to fill it from
 * v_dias_estados.
 */
package com.ixbetec.services.model;

public class ReporteTotalDocuentos {
	String carpeta;
	String estado;
	long totaDocumentos;
	long dias;

	public String getCarpeta() {
		return carpeta;
	}
	public void setCarpeta(String carpeta) {
		this.carpeta = carpeta;
	}

	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}

	public long getTotaDocumentos() {
		return totaDocumentos;
	}
	public void setTotaDocumentos(long totaDocumentos) {
		this.totaDocumentos = totaDocumentos;
	}

	public long getDias() {
		return dias;
	}
	public void setDias(long dias) {
		this.dias = dias;
	}
}
