/*
 * Contract for reading all analysts; AnalistaDao implements it with one query.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.Analista;

import java.util.List;

public interface IAnalistaDao {

	List<Analista> getAllAnalista() throws Exception;
}
