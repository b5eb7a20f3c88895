/*
 * Checks that the JNDI factory, reached through NamingManager, builds a ddtek data source carrying
 * every reference address, and returns null for references naming another class.
 */
package com.solsario.datadirect.jdbcx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.NamingManager;

import org.junit.Test;

public class BaseDataSourceFactoryTest
{
	@Test
	public void forwardsReferenceWithEveryAddress()
	throws Exception
	{
		// The reference names this factory, so NamingManager can load it without any environment.
		Reference ref = new Reference("com.solsario.datadirect.jdbcx.base.BaseDataSource",
				BaseDataSourceFactory.class.getName(), null);
		ref.add(new StringRefAddr("serverName", "db1"));
		ref.add(new StringRefAddr("portNumber", "1521"));
		com.ddtek.jdbcx.base.BaseDataSource ds =
				(com.ddtek.jdbcx.base.BaseDataSource)NamingManager.getObjectInstance(ref, null, null, null);
		// Each address type becomes a property key holding its content.
		assertEquals("db1", ds.properties.get("serverName"));
		assertEquals("1521", ds.properties.get("portNumber"));
	}

	@Test
	public void otherClassYieldsNull()
	throws Exception
	{
		Hashtable env = new Hashtable();
		env.put(Context.OBJECT_FACTORIES, BaseDataSourceFactory.class.getName());
		Reference ref = new Reference("com.example.OtherDataSource");
		// NamingManager returns the reference unchanged when no factory yields an object, so
		// sameness shows this factory returned null.
		assertSame(ref, NamingManager.getObjectInstance(ref, null, null, env));
	}
}
