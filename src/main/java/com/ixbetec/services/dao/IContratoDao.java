/*
 * Contract for listing all contracts, implemented by ContratoDao with one query.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Contrato;

import java.util.List;

public interface IContratoDao {

	List<Contrato> getAllContrato() throws Exception;
}
