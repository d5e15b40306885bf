/*
 * Contract for listing all managers; GerenteDao provides the database-backed implementation.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Gerente;

import java.util.List;

public interface IGerenteDao {

	List<Gerente> getAllGerente() throws Exception;
}
