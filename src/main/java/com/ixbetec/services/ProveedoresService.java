/*
 * Serves GET /proveedores/{pais} as a JSON array of the suppliers tied to one country id, ordered
 * by nit. The path value goes unchanged to ProveedoresDao, which binds it as a query parameter.
 */
package com.ixbetec.services;

import com.ixbetec.services.dao.ProveedoresDao;
import com.ixbetec.services.model.Proveedores;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

@Path("/proveedores")
public class ProveedoresService {

	@GET
    @Path("/{pais}")
	@Produces(MediaType.APPLICATION_JSON)
    public List<Proveedores> getProveedores(@PathParam("pais") String pais){
		ProveedoresDao dao = new ProveedoresDao();
        List<Proveedores> proveedoresList = new ArrayList<Proveedores>();
		try {
			// Failures are printed and answered as a server error.
			proveedoresList = dao.getAllProveedores(pais);
		} catch (Exception e) {
			System.out.println("Error web service ListProveedoresService ********************************************");
			e.printStackTrace();
			System.out.println("***********************************************************************");
			throw new WebApplicationException(e);
		}
		return proveedoresList;
    }
}
