# Stand-in for the console's cluster services library (RacSrvctlUtil.SERVICES_PL, read from the web
# root's WEB-INF/perl and put before the services pages' calls that the console sends to a node of
# the cluster through the management agent). Neither the host nor the clusterware's tools are
# rebuilt: the agent stand-in does not run the script and answers with the output the seed holds
# for it. Run by a real Perl, the subroutines below ask srvctl in $ENV{ORACLE_HOME} and print a
# line a result, "#@=result" and name={value} fields (SrvctlServiceInfo), or "em_error=..."; each
# returns srvctl's exit code.
use strict;
our ($version, $orgCWD, $errCode);

# srvctl's output with its arguments; an error line where it fails.
sub srvctl
{
  my @out = `$ENV{ORACLE_HOME}/bin/srvctl @_ 2>&1`;
  print "em_error=", @out if $?;
  return ($? >> 8, @out);
}

sub result { print '#@=result ', join(' ', map { "$_->[0]={$_->[1]}" } @_), "\n"; }

# The directory to go back to after srvctl: none, as srvctl is run by its full path from any
# directory in every release.
sub changeCWDForSrvctlIfNecessary { return ""; }

# The configuration of the database's services (all, or those named, separated by commas).
sub get_service_config
{
  my ($db, $services) = @_;
  my $rc = 0;
  foreach my $s ($services ? split(/,/, $services) : ('')) {
    my ($code, @out) = srvctl('config', 'service', '-d', $db, $s ? ('-s', $s) : ());
    $rc ||= $code;
    my %f;
    foreach (@out, "Service name: ") {
      if (/^Service name: (\S*)/) {
        result(map { [$_, $f{$_}] } grep { defined $f{$_} } qw(name pref avail role tafpolicy srvpool cardinality
          failovertype failovermethod failoverdelay failoverretry)) if $f{name};
        %f = (name => $1);
      }
      $f{pref} = $1 if /^Preferred instances: (\S*)/;
      $f{avail} = $1 if /^Available instances: (\S*)/;
      $f{role} = $1 if /^Service role: (\S+)/;
      $f{tafpolicy} = $1 if /^TAF policy specification: (\S+)/;
      $f{srvpool} = $1 if /^Server pool: (\S+)/;
      $f{cardinality} = $1 if /^Cardinality: (\S+)/;
      $f{failovertype} = $1 if /^Failover type: (\S+)/;
      $f{failovermethod} = $1 if /^Failover method: (\S+)/;
      $f{failoverdelay} = $1 if /^TAF failover delay: (\d+)/;
      $f{failoverretry} = $1 if /^TAF failover retries: (\d+)/;
    }
  }
  return $rc;
}

# The instances each service runs on.
sub get_service_status
{
  my ($db, $services) = @_;
  my ($rc, @out) = srvctl('status', 'service', '-d', $db, $services ? ('-s', $services) : ());
  foreach (@out) {
    result([name => $1], [running => $2]) if /^Service (\S+) is running on instance\(s\) (\S+)/;
    result([name => $1], [running => '']) if /^Service (\S+) is not running/;
  }
  return $rc;
}

# Each instance of the database, its node and whether it runs.
sub get_status_database
{
  my ($db) = @_;
  my ($rc, @out) = srvctl('status', 'database', '-d', $db);
  foreach (@out) {
    result([inst_name => $1], [node_name => $3], [up => $2 ? 'false' : 'true'])
      if /^Instance (\S+) is (not )?running on node (\S+)/;
  }
  return $rc;
}

# The cluster's server pools, their active servers and cardinality (their greatest size).
sub get_servgroup_status
{
  my ($pool, %max);
  my ($rc, @config) = srvctl('config', 'srvpool');
  foreach (@config) {
    $pool = $1 if /^Server pool name: (\S+)/;
    $max{$pool} = $1 if /^Max: (\S+)/;
  }
  my ($code, @out) = srvctl('status', 'srvpool', '-a');
  foreach (@out) {
    $pool = $1 if /^Server pool name: (\S+)/;
    result([srvpool => $pool], [active => $1], [cardinality => $max{$pool}]) if /^Active servers count: (\d+)/;
  }
  return $rc || $code;
}

sub do_service_add
{
  my ($db, $s, $role, $pref, $avail, $taf) = @_;
  return (srvctl('add', 'service', '-d', $db, '-s', $s, '-r', $pref, $avail ? ('-a', $avail) : (),
                 $role ? ('-l', $role) : (), $taf ? ('-P', $taf) : ()))[0];
}

sub do_service_add_su
{
  my ($db, $s, $pool, $role, $card, $type, $method, $delay, $retries) = @_;
  return (srvctl('add', 'service', '-d', $db, '-s', $s, '-g', $pool, '-c', $card, $role ? ('-l', $role) : (),
                 $type ? ('-e', $type, '-m', $method, '-w', $delay, '-z', $retries) : ()))[0];
}

sub do_service_modify
{
  my ($db, $s, $role, $pref, $avail, $taf) = @_;
  return (srvctl('modify', 'service', '-d', $db, '-s', $s, '-n', '-i', $pref, $avail ? ('-a', $avail) : (),
                 $taf ? ('-P', $taf) : ()))[0];
}

sub do_service_modify_su
{
  my ($db, $s, $pool, $role, $card, $type, $method, $delay, $retries) = @_;
  return (srvctl('modify', 'service', '-d', $db, '-s', $s, '-g', $pool, '-c', $card, $role ? ('-l', $role) : (),
                 $type ? ('-e', $type, '-m', $method, '-w', $delay, '-z', $retries) : ()))[0];
}

sub do_service_remove { my ($db, $s) = @_; return (srvctl('remove', 'service', '-d', $db, '-s', $s, '-f'))[0]; }

# Enable, disable, start: the service, or on the instance named.
sub on_service
{
  my ($cmd, $db, $s, $inst) = @_;
  return (srvctl($cmd, 'service', '-d', $db, '-s', $s, $inst ? ('-i', $inst) : ()))[0];
}
sub do_service_enable { return on_service('enable', @_); }
sub do_service_disable { return on_service('disable', @_); }
sub do_service_start { return on_service('start', @_); }

# Stops the service (on the instance named), disconnecting its sessions where asked.
sub do_service_stop
{
  my ($db, $s, $inst, $disconnect) = @_;
  return (srvctl('stop', 'service', '-d', $db, '-s', $s, $inst ? ('-i', $inst) : (),
                 $disconnect ? '-f' : ()))[0];
}

# Moves the service from one instance to another (a server pool's service: between its servers).
sub do_service_relocate
{
  my ($db, $s, $pool, $from, $to) = @_;
  return (srvctl('relocate', 'service', '-d', $db, '-s', $s, '-i', $from, '-t', $to))[0];
}
1;
