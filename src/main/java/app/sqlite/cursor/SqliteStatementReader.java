/*
 * Static helpers that read typed values and column names from an androidx SQLiteStatement,
 * narrowing its long and double getters.
 */
package app.sqlite.cursor;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public abstract class SqliteStatementReader {
    /**
     * Any nonzero stored integer, such as 2 or -1, reads as true.
     */
    public static boolean readBoolean(SQLiteStatement statement, int columnIndex) {
        return statement.getLong(columnIndex) != 0;
    }

    public static int readInt(SQLiteStatement statement, int columnIndex) {
        // The cast keeps only the low 32 bits, so 4294967297 becomes 1.
        return (int) statement.getLong(columnIndex);
    }

    public static float readFloat(SQLiteStatement statement, int columnIndex) {
        return (float) statement.getDouble(columnIndex);
    }

    public static List readColumnNames(SQLiteStatement statement) {
        int columnCount = statement.getColumnCount();
        ArrayList list = new ArrayList(columnCount);
        // Names keep column index order.
        for (int i = 0; i < columnCount; i++) {
            list.add(statement.getColumnName(i));
        }
        return list;
    }
}
