package oracle.sysman.dbTarget.db.bsln.model;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Container for Time-Series data for a single metric
 */
public class MetricTrend
{
	public enum SignalStrength { LOW, MEDIUM, HIGH }

	//time window to group observations into, in minutes
	private static final int _WINDOW_MINS = 5;

	//score of extreme outliers
	private static final float _EXTREME_SCORE = 2.0f;

	//score of severe outliers
	private static final float _SEVERE_SCORE = 1.0f;

	//score of very high outliers
	private static final float _VERYHIGH_SCORE = 0.5f;

	//Metric which this object tracks the trend of
	private BaselineMetric m_metric;

	//obsn-set in time-order
	private final SortedSet<Observation> m_observations;

	//The objective statistics gathered for the metric
	private final Set<BaselineMES> m_statistics;

	//Signal quality and strength of this trend
	private float m_signalQuality;
	private SignalStrength m_signalStrength;

	public MetricTrend(BaselineMetric metric)
	{
		this(metric, null, null);
	}

	/**
	 * Observations are keyed by time only. A later pair with an already-present time is dropped
	 * and the first value is kept.
	 */
	public MetricTrend(BaselineMetric metric, Timestamp[] times, double[] values)
	{
		if (metric == null) throw new IllegalArgumentException("metric == null");
		m_metric = metric;
		m_observations = new TreeSet<Observation>();

		// A null array gives an empty trend. With unequal lengths, the extra entries of the longer
		// array are ignored.
		int obsC = ((times == null) || (values == null)) ? 0 : Math.min(times.length, values.length);
		for (int obsI = 0; obsI < obsC; ++obsI)
		{
			addObservation(times[obsI], values[obsI]);
		}

		// The trend starts with no statistics and LOW strength. Only augmentWith and the
		// set*Strength methods change these.
		m_statistics = new HashSet<BaselineMES>();
		m_signalQuality = 0.0f;
		m_signalStrength = SignalStrength.LOW;
	}//ctor

	public SignalStrength getSignalStrength()
	{
		return m_signalStrength;
	}//getSignalStrength

	public void setHighStrength(float signalQuality)
	{
		m_signalQuality = signalQuality;
		m_signalStrength = SignalStrength.HIGH;
	}//setHighStrength

	public void setMediumStrength(float signalQuality)
	{
		m_signalQuality = signalQuality;
		m_signalStrength = SignalStrength.MEDIUM;
	}//setMediumStrength

	public BaselineMetric getMetric()
	{
		return m_metric;
	}//getMetric

	/**
	 * @return a new array of MetricTrends, one for each day of the week,
	 *   starting with the day given by firstDayOfWeek; days without
	 *   observations are null
	 * @param firstDayOfWeek   Calendar.DAY_OF_WEEK value to treat as the first day
	 *   of the week (Saturday is 7)
	 * @param maxValue   maxValue[0] is raised to the largest observed value
	 */
	public MetricTrend[] splitWeek(int firstDayOfWeek, double[] maxValue)
	{
		// One slot per weekday. Slots stay null for days with no observations.
		MetricTrend[] dayTrends = new MetricTrend[7];
		Calendar c = Calendar.getInstance();
		// This does not change what DAY_OF_WEEK returns, so the index below is computed by hand.
		c.setFirstDayOfWeek(firstDayOfWeek);

		Iterator iter = m_observations.iterator();
		while (iter.hasNext())
		{
			Observation o = (Observation)iter.next();
			Timestamp obsTime = o.getTime();
			c.setTime(obsTime);

			// Rotates so that firstDayOfWeek maps to 0. With firstDayOfWeek 7, Saturday (7) gives
			// 0, Sunday (1) gives 1 and Friday (6) gives 6.
			int dayIdx = (c.get(Calendar.DAY_OF_WEEK) + (7 - firstDayOfWeek)) % 7;
			if (dayTrends[dayIdx] == null)
			{
				dayTrends[dayIdx] = new MetricTrend(m_metric);
			}

			double obsValue = o.getValue();
			// maxValue must be non-null with at least one element. Its value is only raised, so
			// the caller chooses the starting value.
			maxValue[0] = Math.max(obsValue, maxValue[0]);

			dayTrends[dayIdx].addObservation(obsTime, obsValue);
		}

		for (int dayIdx = 0; dayIdx < 7; ++dayIdx)
		{
			if (dayTrends[dayIdx] != null)
			{
				// augmentWith filters, so each day trend keeps only the statistics that cover one
				// of its own observations.
				iter = m_statistics.iterator();
				while (iter.hasNext())
				{
					BaselineMES stats = (BaselineMES)iter.next();
					dayTrends[dayIdx].augmentWith(stats);
				}//for-all stats
			}
		}//for-all days

		return dayTrends;
	}//splitWeek

	/**
	 * Adds a time-value pair to this trend
	 */
	public void addObservation(Timestamp time, double value)
	{
		if (time == null) throw new IllegalArgumentException("time == null");
		m_observations.add(new Observation(time, value));
	}//addObservation

	/**
	 * Dumps the time-value pairs for this metric into the specified
	 *   ArrayLists, which are cleared for use, and filled upon return.
	 * Both the times and values lists will be in time-order.
	 * 
	 * @param times
	 * @param values
	 */
	public void getObservations(ArrayList<Timestamp> times, ArrayList<Double> values)
	{
		if (times == null) throw new IllegalArgumentException("times == null");
		if (values == null) throw new IllegalArgumentException("values == null");

		// Any previous contents are discarded. On return both lists have the same length.
		times.clear();
		values.clear();
		Iterator iter = m_observations.iterator();
		while (iter.hasNext())
		{
			Observation o = (Observation)iter.next();
			times.add(o.getTime());
			values.add(new Double(o.getValue()));
		}
	}//getObservations

	public boolean isEmpty()
	{
		return m_observations.isEmpty();
	}//isEmpty

	public double getMaximumObservation()
	{
		// Starts at 0.0, so an empty trend, or one with only negative values, reports 0.0.
		double max = 0.0;

		Iterator iter = m_observations.iterator();
		while (iter.hasNext())
		{
			Observation o = (Observation)iter.next();
			max = Math.max(max, o.getValue());
		}//for all observations

		return max;
	}//getMaximumObservation

	/**
	 * @return the maximum value for the given statistic,
	 * over all the BaselineMES objects that were
	 * added to this MetricTrend using augmentWith
	 */
	public double getMaximumStatistic(String statistic)
	{
		// Same 0.0 floor applies. An unrecognised statistic name also returns 0.0.
		double max = 0.0;
		Iterator iter = m_statistics.iterator();

		if (BSLNConstants.STATISTIC_MAXIMUM.equals(statistic))
		{
			while (iter.hasNext())
			{
				max = Math.max(max, ((BaselineMES)iter.next()).getMaximum());
			}//for-all-MES
		}
		else if (BSLNConstants.STATISTIC_PCTILE9999.equals(statistic))
		{
			while (iter.hasNext())
			{
				max = Math.max(max, ((BaselineMES)iter.next()).getEstPctile9999());
			}//for-all-MES
		}
		else if (BSLNConstants.STATISTIC_PCTILE999.equals(statistic))
		{
			while (iter.hasNext())
			{
				max = Math.max(max, ((BaselineMES)iter.next()).getEstPctile999());
			}//for-all-MES
		}
		else if (BSLNConstants.STATISTIC_PCTILE99.equals(statistic))
		{
			while (iter.hasNext())
			{
				max = Math.max(max, ((BaselineMES)iter.next()).getPctile99());
			}//for-all-MES
		}
		else if (BSLNConstants.STATISTIC_PCTILE95.equals(statistic))
		{
			while (iter.hasNext())
			{
				max = Math.max(max, ((BaselineMES)iter.next()).getPctile95());
			}//for-all-MES
		}
		else if (BSLNConstants.STATISTIC_AVERAGE.equals(statistic))
		{
			while (iter.hasNext())
			{
				max = Math.max(max, ((BaselineMES)iter.next()).getAverage());
			}//for-all-MES
		}
		else if (BSLNConstants.STATISTIC_MEDIAN.equals(statistic))
		{
			while (iter.hasNext())
			{
				max = Math.max(max, ((BaselineMES)iter.next()).getPctile50());
			}//for-all-MES
		}
		return max;
	}//getMaximumStatistic

	/**
	 * Populates the given output parameters with the result of normalizing
	 * the detected anomalies into [0, 1] for this metric, based on the given normalizationType.
	 * Each observation is scored over the 5-minute window ending at it, using the
	 * Metric Baseline Evaluation Summaries that were added to this MetricTrend
	 * (using augmentWith).
	 * 
	 * <p> Note that a normalization type other than the provided constants will
	 *   result in this MetricTrend normalizing all observations to yield a zero score.
	 * 
	 * @param normalizationType   The type of normalization to use. Use NORMALIZE_STATISTICAL
	 *   to normalize using the statistical thresholds.  Use
	 *   NORMALIZE_RANGE to normalize by using the maximum observation as the
	 *   maximum threshold.   
	 * @param times   The list to populate with the observation times.
	 *   Cleared upon entry, and in time-order upon exit.
	 *   They correspond to the normalizedValues entries.
	 * @param normalizedValues  The list to populate with the normalized scores, corresponding
	 *   to the times in times.
	 */
	public void normalizeObservations(String normalizationType, ArrayList<Timestamp> times, ArrayList<Double> normalizedValues)
	{
		if (times == null) throw new IllegalArgumentException("times == null");
		if (normalizedValues == null) throw new IllegalArgumentException("normalizedValues == null");

		times.clear();
		normalizedValues.clear();

		int _OBS_C = m_observations.size();
		long[] timesMs = new long[_OBS_C];
		float[] scores = new float[_OBS_C];

		// An empty trend leaves both output lists empty.
		if (_OBS_C <= 0)
		{
			scores = new float[0];
			return;
		}

		//raw score of each observation, parallel to timesMs and scores
		float[] rawScores = new float[_OBS_C];
		int obsI = 0;
		Iterator iter = m_observations.iterator();
		while (iter.hasNext())
		{
			Observation tvPair = (Observation)iter.next();
			rawScores[obsI] = _getScore(normalizationType, tvPair);
			timesMs[obsI] = tvPair.getTime().getTime();
			++obsI;
		}//populate raw score table

		// Observations are in ascending time order, so walking backwards from obsI covers the
		// window ending at it. The window includes obsI itself and looks back strictly less than 5
		// minutes (300000 ms).
		for (obsI = 0; obsI < _OBS_C; ++obsI)
		{
			int signals = 0;
			float maxScore = 0.0f;

			int currObs = obsI;
			while ((currObs >= 0) && (timesMs[obsI] - timesMs[currObs]) < 1000*60*_WINDOW_MINS)
			{
				scores[obsI] += rawScores[currObs];
				// Each observation in the window adds the top possible raw score, so the result is
				// the raw sum divided by 2.0 per observation and stays in [0, 1]. For example, raw
				// scores 2.0, 0.5 and 0 give 2.5 / 6, which is about 0.417.
				maxScore += _EXTREME_SCORE;

				if (rawScores[currObs] > 0.0)
				{
					++signals;
				}//we've seen a signal in the window
				--currObs;
			}//for all observations in the current observation's window

			//normalize the score for this observation
			scores[obsI] = (maxScore > 0) ? (scores[obsI] / maxScore) : 0.0f;

			//zero-out all signals in the current observation's window, if no signals
			//occurred in the window's time
			currObs += 1;
			// This overwrites scores that earlier observations already computed over their own
			// windows. An earlier observation that owed its score to an older signal drops to 0
			// here.
			if (signals == 0)
			{
				for (int windowObs = currObs; windowObs < obsI; ++windowObs)
				{
					scores[windowObs] = 0.0f;
				}
			}//if no signals in current observation's window
		}//for-all-times

		for (obsI = 0; obsI < _OBS_C; ++obsI)
		{
			// Rebuilt from milliseconds, so any sub-millisecond part of the original time is not
			// kept.
			times.add(new Timestamp(timesMs[obsI]));
			normalizedValues.add(new Double(scores[obsI]));
		}//for-all-times
	}//normalizeObservations

	/**
	 * @return the first BaselineMES that applies at the given time,
	 * if any.  Note that only the BaselineMES objects previously
	 * added to this MetricTrend  (using augmentWith) are considered. 
	 * Accordingly, if no MES applies to the given time, null will be returned.
	 */
	public BaselineMES findApplicableMES(Timestamp time)
	{
		// The statistics are held in a HashSet. When several MES apply, which one counts as the
		// "first" is not defined.
		BaselineMES mes = null;

		//Find an MES which applies to the given time
		Iterator iter = m_statistics.iterator();
		while (iter.hasNext())
		{
			BaselineMES candidate = (BaselineMES)iter.next();
			if (candidate.appliesTo(time))
			{
				mes = candidate;
				break;
			}//if found applicable evaluation summary
		}//for-all-MES

		return mes;
	}//findApplicableMES

	/**
	 * Augments this MetricTrend with the given BaselineMES.  The statistics
	 * will be entered for this MetricTrend if this MetricTrend contains
	 * an observation in the range of the evaluation.
	 */
	public boolean augmentWith(BaselineMES stats)
	{
		// Requires the same metric and at least one observation the MES applies to, so an empty
		// trend is never augmented. Returns true even if the MES was already present.
		boolean augmented = false;
		if (stats != null)
		{
			//Only use MES that apply
			Iterator iter = m_observations.iterator();
			while (iter.hasNext())
			{
				Observation obs = (Observation)iter.next();
				if (m_metric.equals(stats.getMetric()) && stats.appliesTo(obs.getTime()))
				{
					m_statistics.add(stats);
					augmented = true;
					break;
				}//if applicable
			}//for-all-obsns
		}//if-have MES
		return augmented;
	}//augmentWith

	/**
	 * Ordering and equality use only the time, and the value is ignored. This is what makes the
	 * TreeSet drop same-time duplicates.
	 */
	class Observation implements Comparable
	{
		private Timestamp m_time;
		private double m_value;

		public Observation(Timestamp time, double value)
		{
			if (time == null)
			{
				throw new IllegalArgumentException("time == null");
			}
			m_time = time;
			m_value = value;
		}

		public Timestamp getTime()
		{
			return m_time;
		}

		public double getValue()
		{
			return m_value;
		}

		public int compareTo(Object o)
		{
			int comp = 0;
			if ((m_time != null) && (o instanceof Observation))
			{
				comp = m_time.compareTo(((Observation)o).getTime());
			}
			return comp;
		}//compareTo

		public boolean equals(Object obj)
		{
			boolean equal = false;
			if (obj instanceof Observation)
			{
				equal = m_time.equals(((Observation)obj).m_time);
			}//if other is an Observation
			return equal;
		}//equals

		public int hashCode()
		{
			// Casting to int keeps only the low 32 bits of the milliseconds. Equal times still
			// hash alike, so this stays consistent with equals.
			return (int)m_time.getTime();
		}//hashCode
	}//Observation

	/**
	 * @return The outlier score for the given observation, using
	 *   the given normalizationType: _EXTREME_SCORE, _SEVERE_SCORE,
	 *   _VERYHIGH_SCORE, or 0.0 if the value is not an outlier or
	 *   no applicable MES exists.
	 */
	private float _getScore(String normalizationType, Observation tvPair)
	{
		// An unknown normalization type, or a time with no applicable MES, scores 0.
		float score = 0.0f;

		BaselineMES summary = findApplicableMES(tvPair.getTime());
		if (summary != null)
		{
			double value = tvPair.getValue();
			if (BSLNConstants.NORMALIZE_STATISTICAL.equals(normalizationType))
			{
				// Thresholds are checked from highest to lowest so that the highest band reached
				// wins. A value exactly on a threshold counts as reaching it.
				if (value >= summary.getEstPctile9999())
				{
					score = _EXTREME_SCORE;
				}
				else if (value >= summary.getEstPctile999())
				{
					score = _SEVERE_SCORE;
				}
				else if (value >= summary.getPctile99())
				{
					score = _VERYHIGH_SCORE;
				}
			}//if doing statistical normalization
			else if (BSLNConstants.NORMALIZE_RANGE.equals(normalizationType))
			{
				double maximum = summary.getMaximum();
				double pctile99 = summary.getPctile99();
				// Midpoint between the 99th percentile and the maximum. For example, maximum 100
				// and pctile99 80 give 90.
				double pctile995 = (maximum + pctile99) / 2;
				if (value >= maximum)
				{
					score = _EXTREME_SCORE;
				}
				else if (value >= pctile995)
				{
					score = _SEVERE_SCORE;
				}
				else if (value >= pctile99)
				{
					score = _VERYHIGH_SCORE;
				}
			}//if doing range-of-values normalization
		}

		return score;
	}//_getScore
}//MetricTrend
