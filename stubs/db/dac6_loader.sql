-- Stand-in for the loader's database: the stored procedures that syratix.v0.DbAccessImpl calls,
-- in PostgreSQL. The JDBC driver leaves out-only slots out of the argument list and maps the
-- result columns, in order, to the slots registered as out parameters: each function takes the
-- input slots of its call and returns its out slots. Code 0 is success, 4 a call that can't do its
-- work. Loading this file again keeps what is stored.

create schema if not exists dac6_loader;
create schema if not exists dec_serv;

-- declarations registered on the primary connection
create table if not exists dac6_loader.declaratie (
  id bigserial primary key,
  data_inregistrare varchar not null,
  numar_inregistrare varchar not null,
  stare varchar not null default 'in lucru',
  valori varchar[] not null
);
create sequence if not exists dac6_loader.numar_inregistrare;

-- sections written on the secondary connection, in document order; no foreign key joins them to
-- declaratie, whose row is not committed yet when the secondary connection writes
create table if not exists dac6_loader.sectiune (
  ordine bigserial primary key,
  id_declaratie bigint not null,
  sectiune varchar not null,
  valori varchar[] not null
);

create table if not exists dec_serv.eroare_auto (
  id bigserial primary key,
  error_id varchar,
  param varchar,
  data timestamp not null default now()
);

-- the connection's current declaration, kept in a session setting
create or replace function dac6_loader.declaratie_curenta() returns bigint
language sql as $$ select nullif(current_setting('dac6_loader.declaratie', true), '')::bigint $$;

create or replace function dac6_loader.salveaza(p_sectiune varchar, p_valori varchar[],
  out message varchar, out code integer)
language plpgsql as $$
declare
  v_declaratie bigint := dac6_loader.declaratie_curenta();
begin
  if v_declaratie is null then
    message := 'nu exista o declaratie curenta pentru sectiunea ' || p_sectiune;
    code := 4;
    return;
  end if;
  insert into dac6_loader.sectiune (id_declaratie, sectiune, valori) values (v_declaratie, p_sectiune, p_valori);
  message := 'sectiunea ' || p_sectiune || ' a fost salvata';
  code := 0;
end $$;

-- primary connection: the 25 header values; registers the declaration
create or replace function dac6_loader.insert_dac6(
  v1 varchar, v2 varchar, v3 varchar, v4 varchar, v5 varchar, v6 varchar, v7 varchar, v8 varchar, v9 varchar,
  v10 varchar, v11 varchar, v12 varchar, v13 varchar, v14 varchar, v15 varchar, v16 varchar, v17 varchar,
  v18 varchar, v19 varchar, v20 varchar, v21 varchar, v22 varchar, v23 varchar, v24 varchar, v25 varchar,
  out message varchar, out code bigint, out data_inregistrare varchar, out numar_inregistrare varchar, out id bigint)
language plpgsql as $$
begin
  data_inregistrare := to_char(current_date, 'DD.MM.YYYY');
  numar_inregistrare := nextval('dac6_loader.numar_inregistrare')::varchar;
  insert into dac6_loader.declaratie (data_inregistrare, numar_inregistrare, valori)
    values (data_inregistrare, numar_inregistrare, array[v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13,
      v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25])
    returning declaratie.id into id;
  perform set_config('dac6_loader.declaratie', id::varchar, false);
  message := 'declaratia ' || id || ' a fost inregistrata cu numarul ' || numar_inregistrare;
  code := 0;
end $$;

-- secondary connection: the header with the registration date, number and id of the primary call
create or replace function dac6_loader.insert_dac6(
  v1 varchar, v2 varchar, v3 varchar, v4 varchar, v5 varchar, v6 varchar, v7 varchar, v8 varchar, v9 varchar,
  v10 varchar, v11 varchar, v12 varchar, v13 varchar, v14 varchar, v15 varchar, v16 varchar, v17 varchar,
  v18 varchar, v19 varchar, v20 varchar, v21 varchar, v22 varchar, v23 varchar, v24 varchar, v25 varchar,
  p_data_inregistrare varchar, p_numar_inregistrare varchar, p_id bigint,
  out message varchar, out code integer)
language plpgsql as $$
begin
  if p_id is null or p_id = 0 then
    message := 'declaratia nu a fost inregistrata';
    code := 4;
    return;
  end if;
  perform set_config('dac6_loader.declaratie', p_id::varchar, false);
  select * into message, code from dac6_loader.salveaza('dac6', array[v1, v2, v3, v4, v5, v6, v7, v8, v9, v10,
    v11, v12, v13, v14, v15, v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, p_data_inregistrare,
    p_numar_inregistrare]);
end $$;

-- secondary connection: one insert_<section> per section, taking its values as varchar
do $$
declare
  s record;
begin
  for s in select * from (values ('aranjament', 16), ('contribuabil', 24), ('contribPersJurid', 2),
      ('contribIdenFisc', 2), ('intreprindereAsociata', 23), ('intreprPersJurid', 2), ('identFiscIntrepr', 2),
      ('intermediar', 23), ('exceptieState', 1), ('indentFiscIntermed', 2), ('intermedPersJurid', 2),
      ('persoanaAfectata', 22), ('persAfectPersJurid', 2), ('identFiscPersAfect', 2), ('sumarAranjament', 2),
      ('semneDistinctive', 3), ('stateImplicate', 1), ('dispozitiiNationale', 2), ('alteInfo', 2),
      ('declarPersJurid', 2)) as t (nume, n)
  loop
    execute format('create or replace function dac6_loader.insert_%s(%s, out message varchar, out code integer) '
        'language sql as %L', lower(s.nume),
      (select string_agg('varchar', ', ') from generate_series(1, s.n)),
      format('select * from dac6_loader.salveaza(%L, array[%s])', s.nume,
        (select string_agg('$' || i, ', ') from generate_series(1, s.n) i)));
  end loop;
end $$;

create or replace function dac6_loader.insert_parinte(dac_idx integer, tip_parinte varchar, tin_parinte varchar,
  stat_tin_parinte varchar, tip_firma varchar, out message varchar, out code integer)
language sql as $$
  select * from dac6_loader.salveaza('parinte',
    array[dac_idx::varchar, tip_parinte, tin_parinte, stat_tin_parinte, tip_firma])
$$;

create or replace function dac6_loader.delete_all(ses bigint, flag bigint, out message varchar, out code integer)
language plpgsql as $$
declare
  n bigint;
begin
  delete from dac6_loader.sectiune where id_declaratie = ses;
  get diagnostics n = row_count;
  message := 'au fost sterse ' || n || ' sectiuni ale declaratiei ' || ses;
  code := 0;
end $$;

-- primary connection: ends the current declaration, loaded (flg >= 0) or rejected (flg < 0)
create or replace function dac6_loader.end_declaratie(flg integer, out message varchar, out code integer)
language plpgsql as $$
declare
  v_declaratie bigint := dac6_loader.declaratie_curenta();
  v_stare varchar := case when flg >= 0 then 'incarcata' else 'respinsa' end;
begin
  if v_declaratie is null then
    message := 'nu exista o declaratie curenta';
    code := 4;
    return;
  end if;
  update dac6_loader.declaratie set stare = v_stare where id = v_declaratie;
  message := 'declaratia ' || v_declaratie || ' a fost ' || v_stare;
  code := 0;
end $$;

create or replace function dec_serv.insert_error_auto(error_id varchar, param varchar) returns varchar
language plpgsql as $$
begin
  insert into dec_serv.eroare_auto (error_id, param) values (error_id, param);
  return 'eroarea ' || error_id || ' a fost inregistrata';
end $$;
