// Stand-in for the app's own backend, for local runs and tests.
// State is kept in memory, seeded from seed.json at every start.
// Usage: node stubs/server.js [port]   (default 8089; 0 = any free port)
const http = require('http'), fs = require('fs'), path = require('path'), qs = require('querystring');

const S = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8'));
for (const k of ['drivers', 'cabs', 'routes', 'history', 'addedDrivers', 'vehicles', 'slots']) S[k] = S[k] || [];
const runs = {};

const pad = n => String(n).padStart(2, '0');
const today = () => { const d = new Date(); return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`; };
const hhmm = d => `${pad(d.getHours())}:${pad(d.getMinutes())}`;
const str = v => (v == null ? '' : String(v));
const same = (a, b) => str(a).trim().toLowerCase() === str(b).trim().toLowerCase();
const omit = (o, ...ks) => { const r = { ...o }; ks.forEach(k => delete r[k]); return r; };
const ok = (msg, data) => ({ status: '1', msg, data });
const no = msg => ({ status: '0', msg });

const driver = id => S.drivers.find(d => d.ID === str(id));
const pubDriver = d => omit(d, 'Password');
const routesOf = (id, type) => S.routes.filter(r => r.route_driver === str(id) && r.type === type);
const routeRow = r => omit(r, 'type', 'passenger', 'route_speedLimit');
const myRoute = (rid, did, type) =>
  S.routes.find(r => r.route_id === str(rid) && r.route_driver === str(did) && (!type || r.type === type));
const cabsOf = id => S.cabs.filter(c => c.driver_id === str(id)).map(c => omit(c, 'driver_id'));
const nextId = list => String(list.reduce((m, x) => Math.max(m, parseInt(x.ID, 10) || 0), 0) + 1);

const routeCab = (r, id) => ({
  route_id: str(r && r.route_id), route_name: str(r && r.route_name), route_date: today(),
  route_time_from: str(r && r.timefrom), route_time_to: str(r && r.timeto),
  route_description: str(r && r.description), cab: cabsOf(id),
});

function start(f, type, flag) {
  const r = myRoute(f.route_id, f.driver_id, type);
  if (!r) return no('Route not found');
  if (runs[r.route_id]) return no('Route already started');
  r.passenger.forEach(p => { p[flag] = '0'; });
  runs[r.route_id] = new Date();
  return ok('Route started');
}

function mark(f, type, flag, msg) {
  const r = myRoute(f.route_id, f.driver_id, type);
  if (!r || !runs[r.route_id]) return no('Route not started');
  const p = r.passenger.find(p => p.passenger_id === str(f.passenger_id));
  if (!p) return no('Passenger not found');
  p[flag] = f[flag] == null ? '1' : str(f[flag]);
  return ok(msg);
}

function end(f, type, flag) {
  const r = myRoute(f.route_id, f.driver_id, type);
  if (!r || !runs[r.route_id]) return no('Route not started');
  const began = runs[r.route_id];
  delete runs[r.route_id];
  const n = String(r.passenger.filter(p => p[flag] === '1').length), pick = type === 'pickup';
  S.history.unshift({
    driver_id: r.route_driver, route_name: r.route_name, route_date: today(), isPickupStart: pick ? '1' : '0',
    TotalPickupPassenger: pick ? n : '0', TotalDropPassenger: pick ? '0' : n,
    PickupTime: hhmm(began), DropTime: hhmm(new Date()), route_km: '0', MaxSpeed: '0', AvrSpeed: '0',
  });
  return ok('Route ended');
}

const H = {
  driverLogin(f) {
    const d = S.drivers.find(d => d.UserName === str(f.username) && d.Password === str(f.password));
    if (!d) return no('Invalid username or password');
    d.device = str(f.imei);
    d.token = str(f.token);
    return ok('Login successful', pubDriver(d));
  },
  checkDriverLogin(f) {
    const d = driver(f.driver_id);
    if (!d) return no('Driver not found');
    if (d.device !== str(f.imei)) return no('You are logged in on another device');
    return ok('Driver is logged in', pubDriver(d));
  },
  get_route(f) {
    const r = routesOf(f.driver_id, 'pickup')[0];
    return r ? ok('Route found', routeCab(r, f.driver_id)) : no('No route assigned');
  },
  getCabDetails(f) {
    if (!cabsOf(f.driver_id).length) return no('No cab assigned');
    return ok('Cab found', routeCab(routesOf(f.driver_id, 'pickup')[0], f.driver_id));
  },
  getALLRoute(f) {
    const l = routesOf(f.driver_id, 'pickup').map(routeRow);
    return l.length ? ok('Pickup routes', l) : no('No pickup route');
  },
  getDropRoute(f) {
    const l = routesOf(f.driver_id, 'drop').map(routeRow);
    return l.length ? ok('Drop routes', l) : no('No drop route');
  },
  routeStart: f => start(f, 'pickup', 'isPickup'),
  DropRouteStart: f => start(f, 'drop', 'isDrop'),
  get_driver_passenger(f) {
    const r = myRoute(f.route_id, f.user_id);
    if (!r) return no('Route not found');
    return ok('Passenger list', {
      route_id: r.route_id, route_name: r.route_name, route_lat: str(r.route_lat), route_log: str(r.route_log),
      route_speedLimit: str(r.route_speedLimit), passenger: r.passenger.map(p => ({ ...p })),
    });
  },
  routePickupPassenger: f => mark(f, 'pickup', 'isPickup', 'Passenger picked up'),
  routeDropPassenger: f => mark(f, 'drop', 'isDrop', 'Passenger dropped'),
  routeEnd: f => end(f, 'pickup', 'isPickup'),
  DropRouteEnd: f => end(f, 'drop', 'isDrop'),
  getRouteHistory(f) {
    const l = S.history.filter(h => h.driver_id === str(f.driver_id)).map(h => omit(h, 'driver_id'));
    return l.length ? ok('Route history', l) : no('No history');
  },
  changePasswordDriver(f) {
    const d = driver(f.driver_id);
    if (!d) return no('Driver not found');
    if (d.Password !== str(f.currentPassword)) return no('Current password is wrong');
    d.Password = str(f.password);
    return ok('Password changed successfully');
  },
  addDriver(f) {
    if (!driver(f.reference_driver_id)) return no('Driver not found');
    if (S.addedDrivers.some(a => a.Mob1 === str(f.mobile1))) return no('Mobile number already registered');
    S.addedDrivers.push({
      ID: nextId(S.drivers.concat(S.addedDrivers)), Name: str(f.Name), Mob1: str(f.mobile1), Mob2: str(f.mobile2),
      DriverProfileImage: str(f.DriverProfileImage), DriverDLPic: str(f.DriverDLPic), Addpic: str(f.Addpic),
      Date: today(), isActive: '1', reference_driver_id: str(f.reference_driver_id),
    });
    return ok('Driver added');
  },
  getInquiryDriver(f) {
    const l = S.addedDrivers.filter(a => a.reference_driver_id === str(f.driver_id));
    return l.length ? ok('Driver list', l) : no('No driver found');
  },
  addVehicleListing(f) {
    if (!driver(f.fk_driver_id)) return no('Driver not found');
    if (S.vehicles.some(v => same(v.RegNo, f.RegNo))) return no('Registration number already exists');
    S.vehicles.push({
      ID: nextId(S.vehicles), fk_driver_id: str(f.fk_driver_id), RegNo: str(f.RegNo).trim(), Name: str(f.Name),
      email: str(f.email), Mob1: str(f.mobile1), Mob2: str(f.mobile2), Ownercategory: str(f.Ownercategory),
      RegType: str(f.RegType), RegCert: str(f.RegCert), Ins: str(f.Ins), Fitness: str(f.Fitness),
      Permit: str(f.Permit), DL: str(f.DL), Date: today(),
    });
    return ok('Vehicle added');
  },
  getDriverVehicleListing(f) {
    const l = S.vehicles.filter(v => v.fk_driver_id === str(f.fk_driver_id));
    return l.length ? ok('Vehicle list', l) : no('No vehicle found');
  },
  AddSlot(f) {
    const v = S.vehicles.find(v => same(v.RegNo, f.RegNo));
    if (!v) return no('Vehicle not found');
    S.slots.push({
      RegNo: v.RegNo, Location: str(f.Location), FromTime: str(f.FromTime), ToTime: str(f.ToTime),
      Week: str(f.Week), Remarks: str(f.Remarks),
    });
    return ok('Slot added');
  },
  getSlot(f) {
    const l = S.slots.filter(s => same(s.RegNo, f.RegNo));
    return l.length ? ok('Slot list', l) : no('No slot found');
  },
};

function multipart(buf, boundary) {
  const f = {};
  for (const part of buf.toString('latin1').split('--' + boundary)) {
    const i = part.indexOf('\r\n\r\n');
    if (i < 0) continue;
    const head = part.slice(0, i), name = /[; ]name="([^"]*)"/i.exec(head);
    if (!name) continue;
    const file = /filename="([^"]*)"/i.exec(head);
    if (file) {
      const n = path.basename(Buffer.from(file[1], 'latin1').toString('utf8').replace(/\\/g, '/'));
      if (n && !/^\.+$/.test(n)) f[name[1]] = 'uploads/' + n;
    } else {
      f[name[1]] = Buffer.from(part.slice(i + 4).replace(/\r\n$/, ''), 'latin1').toString('utf8');
    }
  }
  return f;
}

function parse(req, buf) {
  const ct = req.headers['content-type'] || '', b = /boundary=(?:"([^"]+)"|([^;\s]+))/i.exec(ct);
  if (/^multipart\/form-data/i.test(ct) && b) return multipart(buf, b[1] || b[2]);
  const o = qs.parse(buf.toString('utf8'));
  for (const k in o) if (Array.isArray(o[k])) o[k] = o[k][0];
  return o;
}

const server = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', c => chunks.push(c));
  req.on('end', () => {
    const name = new URL(req.url, 'http://127.0.0.1').pathname.replace(/^\/+|\/+$/g, '');
    let code = 200, out;
    if (req.method !== 'POST' || !Object.prototype.hasOwnProperty.call(H, name)) {
      code = 404;
      out = no('Unknown call');
    } else {
      try { out = H[name](parse(req, Buffer.concat(chunks))); } catch (e) { out = no('Server error: ' + e.message); }
    }
    const body = JSON.stringify(out);
    res.writeHead(code, { 'Content-Type': 'application/json', 'Content-Length': Buffer.byteLength(body) });
    res.end(body);
  });
});

const arg = process.argv[2];
server.listen(arg === undefined ? 8089 : Number(arg), '127.0.0.1', () => {
  console.log(`listening on http://127.0.0.1:${server.address().port}/`);
});
