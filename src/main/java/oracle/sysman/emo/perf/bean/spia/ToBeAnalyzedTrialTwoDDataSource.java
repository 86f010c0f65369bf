/*
 * Trial table restricted to the analysis's trials still to be analyzed, reusing all parent column
 * logic.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;

public class ToBeAnalyzedTrialTwoDDataSource extends TrialTwoDDataSource
{
	public ToBeAnalyzedTrialTwoDDataSource(Analysis analysis)
	{
		super(analysis);
	}
	protected ArrayList getTrials()
	{
		return getAnalysis().getTrialsToBeAnalyzed();
	}

}
