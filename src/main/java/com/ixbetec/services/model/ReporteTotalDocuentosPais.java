/*
 * Same shape as ReporteTotalDocuentos, but the count is totaDocumentosPais; ReportesTest expects
 * getReporteTotalDocuentosPais to fill carpeta, estado, count and dias from the four columns of
 * v_dias_estados_pais, in that order.
 */
package com.ixbetec.services.model;

public class ReporteTotalDocuentosPais {
	String carpeta;
	String estado;
	long totaDocumentosPais;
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

	public long getTotaDocumentosPais() {
		return totaDocumentosPais;
	}
	public void setTotaDocumentosPais(long totaDocumentosPais) {
		this.totaDocumentosPais = totaDocumentosPais;
	}

	public long getDias() {
		return dias;
	}
	public void setDias(long dias) {
		this.dias = dias;
	}
}
