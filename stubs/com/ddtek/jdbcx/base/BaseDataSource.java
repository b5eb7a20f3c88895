// Stand-in for the com.ddtek.jdbcx driver, which no registry serves: a data source
// that only holds the properties its factory was given.
package com.ddtek.jdbcx.base;

import java.util.Properties;

public class BaseDataSource
{
	public Properties properties = new Properties();
}
