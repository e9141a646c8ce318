-- Seed: the least rows that let each login tab of New_Login_TGDashboard in.
-- Load after schema.sql:  psql -v ON_ERROR_STOP=1 -h 127.0.0.1 -U postgres -d tgerp -f seed.sql
-- Rerunning it changes nothing (every row is skipped when its key is already there).
--
-- Logins (tusertbl.mobno / password):
--   ADMIN STAFF  9000000001 / admin123      clerk of the main unit, all 12 privileges on the main and the sub unit
--   TEACHER      9000000002 / teacher123    teacher of the sub unit
--   STUDENT      9000000003 / student123    student of class 1ST STANDARD, section A, batch 2024-2025, sub unit
--   PRINCIPAL    9000000004 / principal123  clerk (superusr 1) of the main unit, all 12 privileges on both units
--   MANAGEMENT   9000000005 / manage123     management of the centre (pinsttbl.cid 1) of both units
--   EXAMCENTER   9000000006 / exam123       clerk of the main unit with the EXAM privilege on both units
-- Expiry dates are far in the future (seed data only; the program's expiry logic is unchanged).

-- the centre (group of units) and its two units: main unit 1 (unittype 1) and sub unit 2 (unittype 0)
INSERT INTO trueguide.tcentertbl (cid, cetername, status, hide) VALUES (1, 'DEMO EDUCATION TRUST', '1', '0')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.pinsttbl (instid, instname, unittype, status, type, cid, expiry, rcptbook, ip1, societyname,
                                reportinstname, address, contact, email)
VALUES (1, 'DEMO MAIN UNIT', '1', '1', '0', 1, '2099-12-31', '-1', 'NA', 'DEMO EDUCATION TRUST', 'DEMO MAIN UNIT',
        'MAIN ROAD', '9000000000', 'office@example.com'),
       (2, 'DEMO SCHOOL', '0', '1', '0', 1, '2099-12-31', '0', 'NA', 'DEMO EDUCATION TRUST', 'DEMO SCHOOL',
        'MAIN ROAD', '9000000000', 'school@example.com')
    ON CONFLICT DO NOTHING;
-- the sub unit is linked to the main unit
INSERT INTO trueguide.nonacademicunitinstlinktbl (nauilid, nauinstid, linkedinstid) VALUES (1, 1, 2)
    ON CONFLICT DO NOTHING;

-- users: login id is mobno
INSERT INTO trueguide.tusertbl (usrid, usrname, mobno, password, contactno, status, postname1, dashperm, mbid, key)
VALUES (1, 'ADMIN CLERK', '9000000001', 'admin123', '9000000001', '1', 'Clerk', '1', 'NA', '9000000001-9000000001'),
       (2, 'DEMO TEACHER', '9000000002', 'teacher123', '9000000002', '1', 'Teacher', '1', 'NA', '9000000002-9000000002'),
       (3, 'DEMO STUDENT', '9000000003', 'student123', '9000000003', '1', 'Student', '1', 'NA', '9000000003-9000000003'),
       (4, 'DEMO PRINCIPAL', '9000000004', 'principal123', '9000000004', '1', 'Principal', '1', 'NA', '9000000004-9000000004'),
       (5, 'DEMO MANAGEMENT', '9000000005', 'manage123', '9000000005', '1', 'Management', '1', 'NA', '9000000005-9000000005'),
       (6, 'EXAM CENTRE', '9000000006', 'exam123', '9000000006', '1', 'Exam Centre', '1', 'NA', '9000000006-9000000006')
    ON CONFLICT DO NOTHING;

-- clerks of the main unit (admin staff, principal, exam centre)
INSERT INTO trueguide.tclerktbl (clerkrid, usrid, instid, status, level, advid, superusr, islvapp, demoname)
VALUES (1, 1, 1, '1', '1', 0, '0', '0', 'DEMO UNIT'),
       (2, 4, 1, '1', '1', 0, '1', '1', 'DEMO UNIT'),
       (3, 6, 1, '1', '1', 0, '0', '0', 'DEMO UNIT')
    ON CONFLICT DO NOTHING;

-- privileges on the main unit (tprivlgtbl) and on the linked sub unit (tprivinsttbl)
INSERT INTO trueguide.tprivlgtbl (privid, clerkid, privilege)
SELECT row_number() OVER (ORDER BY c.clerkid, p.n), c.clerkid, p.privilege
FROM (VALUES (1), (2)) AS c(clerkid),
     (VALUES (1, 'ACADEMIC'), (2, 'EXAM'), (3, 'FINANCE'), (4, 'HRMS'), (5, 'LIBRARY'), (6, 'INVENTORY'),
             (7, 'HOSTEL'), (8, 'MESS'), (9, 'PLACEMENT'), (10, 'SPORTS'), (11, 'OMR'), (12, 'STORE')) AS p(n, privilege)
UNION ALL SELECT 25, 3, 'EXAM'
ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tprivinsttbl (id, clerkid, instid, privilege, studview)
SELECT privid, clerkid, 2, privilege, '0' FROM trueguide.tprivlgtbl WHERE privid <= 25
ON CONFLICT DO NOTHING;

-- teacher of the sub unit
INSERT INTO trueguide.tteachertbl (teacherid, usrid, instid, status, stafftype, postname, classteacher)
VALUES (1, 2, 2, 1, '0', 'Teacher', '1')
    ON CONFLICT DO NOTHING;

-- the columns of the admission forms that VerifyDataAndConfirmAdmission builds its form from
INSERT INTO trueguide.google_anth_schema (colid, colname, descr, tblname)
VALUES (1, 'name', 'Name', 'trueguide.enquiry'), (2, 'gender', 'Gender', 'trueguide.enquiry'),
       (3, 'dob', 'Date of Birth', 'trueguide.enquiry'), (4, 'mobno', 'Mobile No', 'trueguide.enquiry'),
       (5, 'fthrname', 'Father''s Name', 'trueguide.enquiry'), (6, 'fmobno', 'Father''s Mobile No', 'trueguide.enquiry'),
       (7, 'userphotolink', 'Photo', 'trueguide.enquiry')
    ON CONFLICT DO NOTHING;

-- academic year, class, section and the student
INSERT INTO trueguide.tbatchtbl (batchid, instid, year, status, prev, next, srno, yrtype)
VALUES (1, 2, '2024-2025', 2, -1, -1, 1, 'NA')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.pclasstbl (classid, classname, srno, type) VALUES (1, '1ST STANDARD', 1, '0')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tinstclasstbl (instclassid, instid, classid, batchid, batch, ctype, atttype, visible, vsbl, op)
VALUES (1, 2, 1, 1, '2024-2025', '0', '0', '1', '1', '0')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tclasectbl (clasecid, instid, classid, batchid, batch, secdesc, ctype, visible)
VALUES (1, 2, 1, 1, '2024-2025', 'A', 0, '1')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tstudenttbl (studid, usrid, instid, classid, batchid, batch, secdesc, subdiv, rollno, status, ctype,
                                   year, admno, nonacademicinstid)
VALUES (1, 3, 2, 1, 1, '2024-2025', 'A', 'A', '1', 1, '0', '2024-2025', 'ADM001', 1)
    ON CONFLICT DO NOTHING;

-- management of the centre
INSERT INTO trueguide.tmanagementtbl (cid, usrid, status)
SELECT 1, 5, '1' WHERE NOT EXISTS (SELECT 1 FROM trueguide.tmanagementtbl WHERE cid = 1 AND usrid = 5);

-- generated ids continue after the seeded ones
DO $$
DECLARE r record; m bigint;
BEGIN
    FOR r IN SELECT * FROM (VALUES
            ('trueguide.tcentertbl', 'cid'), ('trueguide.pinsttbl', 'instid'),
            ('trueguide.nonacademicunitinstlinktbl', 'nauilid'), ('trueguide.tusertbl', 'usrid'),
            ('trueguide.tclerktbl', 'clerkrid'), ('trueguide.tprivlgtbl', 'privid'), ('trueguide.tprivinsttbl', 'id'),
            ('trueguide.tteachertbl', 'teacherid'), ('trueguide.tbatchtbl', 'batchid'), ('trueguide.pclasstbl', 'classid'),
            ('trueguide.tinstclasstbl', 'instclassid'), ('trueguide.tclasectbl', 'clasecid'),
            ('trueguide.tstudenttbl', 'studid'), ('trueguide.google_anth_schema', 'colid')) AS v(t, c)
    LOOP
        EXECUTE format('SELECT max(%I) FROM %s', r.c, r.t) INTO m;
        PERFORM setval(pg_get_serial_sequence(r.t, r.c), greatest(m, 1));
    END LOOP;
END $$;
