/*
 * Serves GET /clientes/{pais} as a JSON array of the clients linked to one country. The path
 * segment is handed unchanged to ClientesDao, which binds it as a query parameter and returns the
 * matches ordered by client id.
 */
package com.ixbetec.services;

import com.ixbetec.services.dao.ClientesDao;
import com.ixbetec.services.model.Clientes;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

@Path("/clientes")
public class ClientesService {

	@GET
    @Path("/{pais}")
	@Produces(MediaType.APPLICATION_JSON)
    public List<Clientes> getClientes(@PathParam("pais") String pais){
		ClientesDao dao = new ClientesDao();
        List<Clientes> clientesList = new ArrayList<Clientes>();
		try {
        	// Failures are printed and answered as a server error.
        	clientesList = dao.getAllClientes(pais);
		} catch (Exception e) {	
			System.out.println("Error web service ClientesService ********************************************");
			e.printStackTrace();
			System.out.println("******************************************************************************");
			throw new WebApplicationException(e);
		}
		return clientesList;
    }
}
