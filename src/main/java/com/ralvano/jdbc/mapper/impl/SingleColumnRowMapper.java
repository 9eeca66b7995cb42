/*
 * Maps a row with exactly one column to a single value of the requested class. It reads the value
 * by the column's label and picks the JDBC getter that matches that class.
 */
package com.ralvano.jdbc.mapper.impl;

import com.ralvano.jdbc.mapper.RowMapper;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class SingleColumnRowMapper<T> implements RowMapper<T> {
	
	private Class<T> requiredType;
	
	
	public SingleColumnRowMapper(Class<T> requiredType){
		this.requiredType = requiredType;
	}

	@Override
	public T mapRow(ResultSet rs) throws SQLException {
		//确保结果集中只有一列
		ResultSetMetaData rsmd = rs.getMetaData();
		int columnCount = rsmd.getColumnCount();
		if (columnCount != 1){
			throw new RuntimeException("Incorrect column count: expected 1, actual " + columnCount);
		}
		
		// Columns are numbered from 1, and the label returns the query's alias when one is given.
		String key = rsmd.getColumnLabel(1);
		
		//根据不同类型，返回列值
		if (Date.class.equals(requiredType)) {
			Timestamp timestamp = rs.getTimestamp(key);
			if (timestamp == null) {
				return null;
			}
			// The timestamp's millisecond value is carried over into a plain java.util.Date.
			return (T) new Date(timestamp.getTime());
		} else if (Integer.class.equals(requiredType)) {
			// For a SQL NULL these numeric getters return 0 rather than null.
			return (T) (Integer) rs.getInt(key);
		} else if (Double.class.equals(requiredType)) {
			return (T) (Double) rs.getDouble(key);
		} else if (Float.class.equals(requiredType)) {
			return (T) (Float) rs.getFloat(key);
		} else if (Long.class.equals(requiredType)) {
			return (T) (Long) rs.getLong(key);
		}else {
			// Any type a String can be assigned to, such as String or Object, gets the text value.
			// Other classes go to the driver's typed getObject conversion.
			return requiredType.isAssignableFrom(String.class) ? (T) rs.getString(key) : rs.getObject(key, requiredType);
		}
	}

}
