/*
 * Prints each name stored in a small in-memory H2 table by passing every result row through a
 * single-column mapper that yields String values.
 */
package com.ralvano.jdbc.mapper;

import com.ralvano.jdbc.mapper.impl.SingleColumnRowMapper;

import java.sql.*;

public class Example {

	public static void main(String[] args) throws SQLException {
		// An unnamed H2 in-memory database exists only for this connection, so the table
		// disappears when the block closes.
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:")) {
			c.createStatement().execute("CREATE TABLE person(name VARCHAR(20))");
			PreparedStatement insert = c.prepareStatement("INSERT INTO person VALUES (?)");
			for (String name : new String[] {"Ann", "Bobby"}) {
				insert.setString(1, name);
				insert.executeUpdate();
			}
			RowMapper<String> mapper = new SingleColumnRowMapper<String>(String.class);
			ResultSet rs = c.createStatement().executeQuery("SELECT name FROM person");
			while (rs.next()) {
				System.out.println(mapper.mapRow(rs));
			}
		}
	}

}
