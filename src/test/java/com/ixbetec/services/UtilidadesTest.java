/*
 * Checks that Utilidades.clobToString returns a SerialClob's text with both \n and \r\n line
 * breaks unchanged.
 */
package com.ixbetec.services;

import static org.junit.Assert.assertEquals;

import com.ixbetec.services.utilidades.Utilidades;

import javax.sql.rowset.serial.SerialClob;

import org.junit.Test;

public class UtilidadesTest {

	@Test
	public void clobConservaLosSaltosDeLinea() throws Exception {
		assertEquals("uno\ndos\r\ntres", Utilidades.clobToString(new SerialClob("uno\ndos\r\ntres".toCharArray())));
	}
}
