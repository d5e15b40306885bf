/*
 * Serves GET /PeriodoContable as a JSON array of accounting periods, using a new
 * PeriodoContableDao for each request. The capital letters in the path matter, since JAX-RS
 * matches paths case-sensitively.
 */
package com.ixbetec.services;

import com.ixbetec.services.dao.PeriodoContableDao;
import com.ixbetec.services.model.PeriodoContable;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

	@Path("/PeriodoContable")
	public class PeriodoContableService {

	@GET
    @Path("/")
	@Produces(MediaType.APPLICATION_JSON)
    public List<PeriodoContable> getPeriodoContable() {
		PeriodoContableDao dao = new PeriodoContableDao();
        List<PeriodoContable> PeriodoContableList = new ArrayList<PeriodoContable>();
		try {
        	// Returns only active periods, ordered by periodo_id. Any failure is printed and
        	// answered as a server error.
        	PeriodoContableList = dao.getAllPeriodoContable();
		} catch (Exception e) {
			System.out.println("Error web service Analista Service ********************************************");
			e.printStackTrace();
			System.out.println("******************************************************************************");
			// The wrapped cause reaches the client as an HTTP 500 response.
			throw new WebApplicationException(e);
		}
		// Every returned entry has activo set to true, because the DAO query filters on that
		// column.
		return PeriodoContableList;
    }
}
