/*
 * Serves GET /contrato as a JSON array of Contrato objects, read by a fresh ContratoDao on each
 * request and ordered by contract code.
 */
package com.ixbetec.services;

import com.ixbetec.services.dao.ContratoDao;
import com.ixbetec.services.model.Contrato;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

	@Path("/contrato")
	public class ContratoService {

	@GET
    @Path("/")
	@Produces(MediaType.APPLICATION_JSON)
    public List<Contrato> getContrato() {
		ContratoDao dao = new ContratoDao();
        List<Contrato> ContratoList = new ArrayList<Contrato>();
		try {
        	// On any exception clients get a server error, not an empty JSON array.
        	ContratoList = dao.getAllContrato();
		} catch (Exception e) {
			System.out.println("Error web service Contrato Service ********************************************");
			e.printStackTrace();
			System.out.println("******************************************************************************");
			// The wrapped cause gives a 500 response; the DAO has already released its statement
			// by then, because its finally block runs before this catch.
			throw new WebApplicationException(e);
		}
		return ContratoList;
    }
}
