/*
 * Contract for turning the current row of a ResultSet into one value.
 */
package com.ralvano.jdbc.mapper;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RowMapper<T> {
	
	T mapRow(ResultSet rs)throws SQLException;

}
