package oracle.sysman.dbTarget.db.bsln.model;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * A way of grouping the hours of the week for baseline statistics (its key, e.g. "XX" for none
 * or "HD" for each hour of each day): each hour of the week, 0 being Sunday 0:00 to 1:00 in the
 * instance's time zone, has the encoding of the time group it falls in.
 */
public class TimeGrouping
{
    private final String m_key;
    private final TimeZone m_timeZone;
    private final Map<Integer, String> m_encodings = new HashMap<Integer, String>();

    public TimeGrouping(String key, TimeZone timeZone)
    {
        if (key == null)
        {
            throw new IllegalArgumentException("key == null");
        }
        m_key = key;
        m_timeZone = (timeZone != null) ? timeZone : TimeZone.getDefault();
    }

    public String getKey()
    {
        return m_key;
    }

    /** Sets the time group of an hour of the week (0 to 167). */
    public void addEncoding(int hour, String encoding)
    {
        m_encodings.put(new Integer(hour), encoding);
    }

    /** The time group that the time falls in, or null if its hour has no encoding. */
    public String timeGroupOf(Timestamp time)
    {
        return m_encodings.get(new Integer(hourOfWeek(time)));
    }

    /** The hour of the week of the time in the instance's time zone, 0 to 167. */
    public int hourOfWeek(Timestamp time)
    {
        Calendar c = Calendar.getInstance(m_timeZone);
        c.setTimeInMillis(time.getTime());
        return (c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) * 24 + c.get(Calendar.HOUR_OF_DAY);
    }

    public boolean equals(Object o)
    {
        return (o instanceof TimeGrouping) && m_key.equals(((TimeGrouping)o).m_key);
    }

    public int hashCode()
    {
        return m_key.hashCode();
    }
}
