package com.solsario.datadirect.jdbcx.base;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

// Resolves references to the com.solsario.datadirect.jdbcx data sources by
// forwarding them to the matching com.ddtek.jdbcx data source factory.
public class BaseDataSourceFactory implements ObjectFactory
{		
	private static String footprint = "$Revision:   1.1  $";
	
	public Object getObjectInstance(Object obj,
			Name name,
			Context nameCtx,
			Hashtable env)
	throws Exception
	{
		Reference ref = (Reference)obj;
		String driverName = getDriverName();
		String driverDataSourceClass = "com.solsario.datadirect.jdbcx." + driverName.toLowerCase() + "." + 
			driverName + "DataSource";

		// Any other class name yields null, which tells JNDI this factory cannot build the object.
		if (ref.getClassName().equals(driverDataSourceClass))
		{
			String driverDataSourceFactoryClass = "com.ddtek.jdbcx." + driverName.toLowerCase() + "." + 
				driverName + "DataSourceFactory";
			String ccDataSourceClass = "com.ddtek.jdbcx." + driverName.toLowerCase() + "." + 
				driverName + "DataSource";
			
			com.ddtek.jdbcx.base.BaseDataSourceFactory f =
					(com.ddtek.jdbcx.base.BaseDataSourceFactory)Class.forName(driverDataSourceFactoryClass).newInstance();
			Reference newRef = new Reference(ccDataSourceClass);
			// Copies every address entry so the forwarded reference carries the same properties.
			Enumeration addrs = ref.getAll();
			while (addrs.hasMoreElements())
				newRef.add((RefAddr)addrs.nextElement());
			
			return f.getObjectInstance(newRef, name, nameCtx, env); 
		}
		else 
			return null;
	}

	// Takes the driver name from the simple class name, e.g. "XyzDataSourceFactory" -> "Xyz"
	public String getDriverName()
	{
		int iDot = 0;
		int iClass = 0;
		// Depends on toString() not being overridden, so it yields the runtime class name followed
		// by "@hash".
		String objectString = toString();
		// Skips the four dots of "com.solsario.datadirect.jdbcx", so this works only for a subclass
		// exactly one package below jdbcx.
		for (int i=0;i<4;i++)
		{
			iDot = objectString.indexOf(".", iDot+1);
		}
		iClass = objectString.indexOf(".", iDot+1) + 1;
		return objectString.substring(iClass, objectString.indexOf("DataSourceFactory", iClass));
	}
}
