/*
 * Contract for listing accounting periods as a list of PeriodoContable objects.
 */
package com.ixbetec.services.dao;

import com.ixbetec.services.model.PeriodoContable;

import java.util.List;

public interface IPeriodoContableDao {

	List<PeriodoContable> getAllPeriodoContable() throws Exception;
}
