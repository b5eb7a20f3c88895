// Stand-in for the com.ddtek.jdbcx driver, which no registry serves: builds the data source
// that a reference names and puts each address into its properties (type -> content).
package com.ddtek.jdbcx.base;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

public class BaseDataSourceFactory implements ObjectFactory
{
	public Object getObjectInstance(Object obj,
			Name name,
			Context nameCtx,
			Hashtable env)
	throws Exception
	{
		Reference ref = (Reference)obj;
		BaseDataSource ds = (BaseDataSource)Class.forName(ref.getClassName()).newInstance();
		Enumeration addrs = ref.getAll();
		while (addrs.hasMoreElements())
		{
			RefAddr addr = (RefAddr)addrs.nextElement();
			ds.properties.put(addr.getType(), addr.getContent());
		}
		return ds;
	}
}
