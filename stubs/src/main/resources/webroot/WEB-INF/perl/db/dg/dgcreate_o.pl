# Stand-in for the console's standby creation script. The standby creation job reads this file
# from the console's web root (DBCloneAttributes.getOmsPerlDGPath: WEB-INF/perl/db/dg) and puts it
# in the inputs of the job's steps, which call its subroutine DGcreateStandby_o on the standby's
# host. The host and its database tools are not rebuilt: the job system stand-in runs a submitted
# job at once to its end without running its steps' scripts, so this file holds no subroutine.
1;
