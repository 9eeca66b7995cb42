/*
 * Checks that the single-column mapper converts a query's one value to the requested Java type and
 * rejects wider results. Each case opens a fresh unnamed H2 database, runs a literal SELECT and
 * maps its single row.
 */
package com.ralvano.jdbc.mapper.impl;

import static org.junit.Assert.*;

import java.sql.*;
import java.util.Date;

import org.junit.Test;

public class SingleColumnRowMapperTest {

	private <T> T map(Class<T> type, String sql) throws SQLException {
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:")) {
			ResultSet rs = c.createStatement().executeQuery(sql);
			// Every query here yields exactly one row, so the cursor is placed on it before
			// mapping.
			rs.next();
			return new SingleColumnRowMapper<T>(type).mapRow(rs);
		}
	}

	@Test
	public void mapsByRequiredType() throws SQLException {
		Date date = map(Date.class, "SELECT TIMESTAMP '2020-01-02 03:04:05.678' V");
		// The result must be exactly java.util.Date rather than a Timestamp, and it must keep the
		// .678 milliseconds.
		assertEquals(Date.class, date.getClass());
		assertEquals(Timestamp.valueOf("2020-01-02 03:04:05.678").getTime(), date.getTime());
		// SQL NULL must come back as null.
		assertNull(map(Date.class, "SELECT CAST(NULL AS TIMESTAMP) V"));
		assertEquals(Integer.valueOf(7), map(Integer.class, "SELECT 7 V"));
		assertEquals(Long.valueOf(8), map(Long.class, "SELECT 8 V"));
		assertEquals(Double.valueOf(1.5), map(Double.class, "SELECT 1.5 V"));
		assertEquals(Float.valueOf(2.5f), map(Float.class, "SELECT 2.5 V"));
		assertEquals("x", map(String.class, "SELECT 'x' V"));
		assertEquals(true, map(Boolean.class, "SELECT TRUE V"));
	}

	@Test
	public void refusesOtherColumnCount() {
		RuntimeException e = assertThrows(RuntimeException.class, () -> map(String.class, "SELECT 1 A, 2 B"));
		assertEquals("Incorrect column count: expected 1, actual 2", e.getMessage());
	}

}
