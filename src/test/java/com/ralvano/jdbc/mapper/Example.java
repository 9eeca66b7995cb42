package com.ralvano.jdbc.mapper;

import com.ralvano.jdbc.mapper.impl.SingleColumnRowMapper;

import java.sql.*;

public class Example {

	public static void main(String[] args) throws SQLException {
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:")) {
			c.createStatement().execute("CREATE TABLE person(name VARCHAR(20))");
			PreparedStatement insert = c.prepareStatement("INSERT INTO person VALUES (?)");
			for (String name : new String[] {"Ann", "Bobby"}) {
				insert.setString(1, name);
				insert.executeUpdate();
			}
			print(c, "SELECT name FROM person", new SingleColumnRowMapper<String>(String.class));
			print(c, "SELECT LENGTH(name) FROM person", new SingleColumnRowMapper<Integer>(Integer.class));
		}
	}

	static void print(Connection c, String sql, RowMapper<?> mapper) throws SQLException {
		ResultSet rs = c.createStatement().executeQuery(sql);
		while (rs.next()) {
			System.out.println(mapper.mapRow(rs));
		}
	}

}
