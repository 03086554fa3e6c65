-- Sample data of the stand-in database (H2, MODE=Oracle), run by the host after schema.sql on an empty database.
-- Supplier: institution 1 (parish 110654 of municipality 1106, district 11; postal code 1100-148).
-- Accounts: 1001 entity 501 (BROKER_SAPHETY), 1002 student, individual 701 (EMAIL), 1003 entity 502 (BROKER_ESPAP).
-- Documents of series 1: invoices FT 2025A/1..3 and credit notes NC 2025A/1..3 (one per invoice), each with
-- its digital document (ids 9001..9006, files in stubs/documents).
-- Processes in state PE: 1 F and 2 NC of account 1001, 3 F and 4 NC of 1002, 5 F and 6 NC of 1003.
-- Numbering rows: series 1 F and NC (2025), series 2 R starting 2099-01-01 (can still be registered at the AT).

INSERT INTO alratro.t_tbnatural (cd_natural, ds_natural) VALUES ('11', 'Lisboa');
INSERT INTO alratro.t_tbnatural (cd_natural, ds_natural) VALUES ('1106', 'Lisboa');
INSERT INTO alratro.t_tbnatural (cd_natural, ds_natural) VALUES ('110654', 'Avenidas Novas');

INSERT INTO alratro.t_tbpostais (cd_postal, cd_subcod, ds_postal) VALUES (1100, 148, 'LISBOA');
INSERT INTO alratro.t_tbpostais (cd_postal, cd_subcod, ds_postal) VALUES (4000, 5, 'PORTO');
INSERT INTO alratro.t_tbpostais (cd_postal, cd_subcod, ds_postal) VALUES (3000, 42, 'COIMBRA');

INSERT INTO alratro.t_individuo (id_individuo, nome, nm_completo, email, email_inst, nr_contribuinte, ds_morada, cd_postal, cd_subcod)
    VALUES (701, 'Ana Silva', 'Ana Maria Silva', 'ana.silva@example.com', NULL, '212345672', 'Rua das Flores, 10', 3000, 42);

INSERT INTO alratro.t_tbinstituic (cd_instituic) VALUES (1);
INSERT INTO alratro.t_cursos (cd_curso, cd_instituic) VALUES (9119, 1);
INSERT INTO alratro.t_alunos (cd_curso, cd_aluno) VALUES (9119, 123);

INSERT INTO cxa.t_ifinanceira (id_ifinanceira, nome, activa, nr_contribuinte, email, morada, cd_postal, cd_subcod, cd_natural)
    VALUES (1, 'Escola Superior de Exemplo', 'S', '999999990', 'tesouraria@escola.example.com', 'Avenida da República, 1', 1100, 148, '110654');

INSERT INTO cxa.t_tbentidades (cd_entidad, nm_entidad, ds_email, nr_contrib, ds_morada, cd_postal, cd_subcod)
    VALUES (501, 'Empresa Exemplo, Lda.', 'faturas@empresa.example.com', '508123453', 'Rua do Comércio, 5', 4000, 5);
INSERT INTO cxa.t_tbentidades (cd_entidad, nm_entidad, ds_email, nr_contrib, ds_morada, cd_postal, cd_subcod)
    VALUES (502, 'Câmara Municipal de Exemplo', 'financeiro@cm.example.gov.pt', '600123456', 'Praça do Município', 3000, 42);

INSERT INTO cxa.t_contascorrentes (nr_conta, cc_type, cd_estado, forma_envio, cd_entidad) VALUES (1001, 'E', 'A', 'BROKER_SAPHETY', 501);
INSERT INTO cxa.t_contascorrentes (nr_conta, cc_type, cd_estado, forma_envio, id_individuo, cd_curso, cd_aluno)
    VALUES (1002, 'A', 'A', 'EMAIL', 701, 9119, 123);
INSERT INTO cxa.t_contascorrentes (nr_conta, cc_type, cd_estado, forma_envio, cd_entidad) VALUES (1003, 'E', 'A', 'BROKER_ESPAP', 502);

INSERT INTO cxa.t_tbivas (cd_iva, tipo, pct_iva) VALUES ('NOR', 'S', 23);
INSERT INTO cxa.t_tbivas (cd_iva, tipo, pct_iva) VALUES ('ISE', 'E', 0);

INSERT INTO cxa.t_itemscc (nr_conta, item_conta, cd_iva) VALUES (1001, 1, 'NOR');
INSERT INTO cxa.t_itemscc (nr_conta, item_conta, cd_iva) VALUES (1001, 2, 'ISE');
INSERT INTO cxa.t_itemscc (nr_conta, item_conta, cd_iva) VALUES (1002, 1, 'ISE');
INSERT INTO cxa.t_itemscc (nr_conta, item_conta, cd_iva) VALUES (1003, 1, 'NOR');

INSERT INTO cxa.t_tbmoedas (cd_moeda, nr_decimais, vl_cambio) VALUES ('EUR', 2, 1);

INSERT INTO cxa.t_numeracao_doc (id_ifinanceira, id_serie, tipo_doc, serie, serie_inc_tip_doc, serie_ric, tipo_serie, dt_inicial, dt_final, lim_inferior)
    VALUES (1, 1, 'F', 'FT 2025A', 'S', 'N', 'P', TIMESTAMP '2025-01-01 00:00:00', TIMESTAMP '2025-12-31 00:00:00', 1);
INSERT INTO cxa.t_numeracao_doc (id_ifinanceira, id_serie, tipo_doc, serie, serie_inc_tip_doc, serie_ric, tipo_serie, dt_inicial, dt_final, lim_inferior)
    VALUES (1, 1, 'NC', 'NC 2025A', 'S', 'N', 'P', TIMESTAMP '2025-01-01 00:00:00', TIMESTAMP '2025-12-31 00:00:00', 1);
INSERT INTO cxa.t_numeracao_doc (id_ifinanceira, id_serie, tipo_doc, serie, serie_inc_tip_doc, serie_ric, tipo_serie, dt_inicial, dt_final, lim_inferior)
    VALUES (1, 2, 'R', 'RC 2099A', 'S', 'N', 'P', TIMESTAMP '2099-01-01 00:00:00', TIMESTAMP '2099-12-31 00:00:00', 1);
INSERT INTO cxa.t_numeracao_doc (id_ifinanceira, id_serie, tipo_doc, serie, serie_inc_tip_doc, serie_ric, tipo_serie, dt_inicial, dt_final, lim_inferior)
    VALUES (1, 3, 'F', 'FT 2099A', 'S', 'N', 'P', TIMESTAMP '2099-01-01 00:00:00', TIMESTAMP '2099-12-31 00:00:00', 1);
INSERT INTO cxa.t_numeracao_doc (id_ifinanceira, id_serie, tipo_doc, serie, serie_inc_tip_doc, serie_ric, tipo_serie, dt_inicial, dt_final, lim_inferior)
    VALUES (1, 3, 'NC', 'NC 2099A', 'S', 'N', 'P', TIMESTAMP '2099-01-01 00:00:00', TIMESTAMP '2099-12-31 00:00:00', 1);

-- FT 2025A/1 (account 1001): 2 x course, 200.00 less 10% = 180.00 + 23% VAT; certificate 50.00 plus 10% = 55.00 exempt.
-- FT 2025A/2 (account 1002): tuition 100.00 exempt. FT 2025A/3 (account 1003, entity on the invoice): 3 x workshop 150.00 + 23%.
INSERT INTO cxa.t_facturas (id_ifinanceira, id_serie, nr_factura, nr_conta, cd_entidad, dt_criacao, dt_vencimento, assinatura, id_doc_digital)
    VALUES (1, 1, 1, 1001, NULL, TIMESTAMP '2025-03-10 10:00:00', TIMESTAMP '2025-04-09 00:00:00', 'Ab3kQ9xZ1mWc7Rt0Lp2Yh8Nd5Vs4Ge6Fj1Ko3Iu9Ea', 9001);
INSERT INTO cxa.t_facturas (id_ifinanceira, id_serie, nr_factura, nr_conta, cd_entidad, dt_criacao, dt_vencimento, assinatura, id_doc_digital)
    VALUES (1, 1, 2, 1002, NULL, TIMESTAMP '2025-03-11 10:00:00', TIMESTAMP '2025-04-10 00:00:00', 'Zq7Wm2Kc9Lx4Bn1Vd8Hs3Jf6Gt0Pr5Ye2Ua7Oi4Tc', 9003);
INSERT INTO cxa.t_facturas (id_ifinanceira, id_serie, nr_factura, nr_conta, cd_entidad, dt_criacao, dt_vencimento, assinatura, id_doc_digital)
    VALUES (1, 1, 3, 1003, 502, TIMESTAMP '2025-03-12 10:00:00', TIMESTAMP '2025-04-11 00:00:00', 'Mx5Tr8Qa1Wz6Ec3Yb9Ud2Io7Kp4Lf0Sg5Hj8Nv1Rw', 9005);

INSERT INTO cxa.t_detalhes_factura (id_ifinanceira, id_serie, nr_factura, nr_item, nr_conta, item_conta, ds_item, nr_quantidade, valor,
        vl_desconto, pct_desconto, vl_acrescimo, pct_acrescimo, vl_liquido, pct_iva, vl_iva_item, vl_total)
    VALUES (1, 1, 1, 1, 1001, 1, 'Curso de contabilidade', 2, 200.00, NULL, 10, NULL, 0, 180.00, 23, 41.40, 221.40);
INSERT INTO cxa.t_detalhes_factura (id_ifinanceira, id_serie, nr_factura, nr_item, nr_conta, item_conta, ds_item, nr_quantidade, valor,
        vl_desconto, pct_desconto, vl_acrescimo, pct_acrescimo, vl_liquido, pct_iva, vl_iva_item, vl_total)
    VALUES (1, 1, 1, 2, 1001, 2, 'Certificado', 1, 50.00, NULL, 0, NULL, 10, 55.00, 0, 0.00, 55.00);
INSERT INTO cxa.t_detalhes_factura (id_ifinanceira, id_serie, nr_factura, nr_item, nr_conta, item_conta, ds_item, nr_quantidade, valor,
        vl_desconto, pct_desconto, vl_acrescimo, pct_acrescimo, vl_liquido, pct_iva, vl_iva_item, vl_total)
    VALUES (1, 1, 2, 1, 1002, 1, 'Propina de março', 1, 100.00, NULL, 0, NULL, 0, 100.00, 0, 0.00, 100.00);
INSERT INTO cxa.t_detalhes_factura (id_ifinanceira, id_serie, nr_factura, nr_item, nr_conta, item_conta, ds_item, nr_quantidade, valor,
        vl_desconto, pct_desconto, vl_acrescimo, pct_acrescimo, vl_liquido, pct_iva, vl_iva_item, vl_total)
    VALUES (1, 1, 3, 1, 1003, 1, 'Oficina de formação', 3, 150.00, NULL, 0, NULL, 0, 150.00, 23, 34.50, 184.50);

-- NC 2025A/1 credits 123.00 of FT 2025A/1 line 1 (100.00 + 23.00 VAT); NC 2025A/2 50.00 of FT 2025A/2;
-- NC 2025A/3 61.50 of FT 2025A/3 (50.00 + 11.50 VAT).
INSERT INTO cxa.t_nota_cred (id_ifinanceira, id_serie, nr_nota_cred, nr_conta, cd_entidad, id_serie_fac, nr_factura, dt_criacao, assinatura, id_doc_digital)
    VALUES (1, 1, 1, 1001, NULL, 1, 1, TIMESTAMP '2025-03-20 10:00:00', 'Pc4Nv7Xb2Qm9Wk1Zr6Ty3Ls8Hd0Fg5Ja2Ue7Io4Ks', 9002);
INSERT INTO cxa.t_nota_cred (id_ifinanceira, id_serie, nr_nota_cred, nr_conta, cd_entidad, id_serie_fac, nr_factura, dt_criacao, assinatura, id_doc_digital)
    VALUES (1, 1, 2, 1002, NULL, 1, 2, TIMESTAMP '2025-03-21 10:00:00', 'Ld8Sf3Gh6Jk1Qw4Er9Ty2Ui5Op0Az7Xc3Vb8Nm1Kp', 9004);
INSERT INTO cxa.t_nota_cred (id_ifinanceira, id_serie, nr_nota_cred, nr_conta, cd_entidad, id_serie_fac, nr_factura, dt_criacao, assinatura, id_doc_digital)
    VALUES (1, 1, 3, 1003, 502, 1, 3, TIMESTAMP '2025-03-22 10:00:00', 'Wy2Ru5It8Oa1Ps4Df7Gh0Jk3Lz6Xc9Vb2Nm5Qe8Rt', 9006);

INSERT INTO cxa.t_nota_cred_det (id_ifinanceira, id_serie, nr_nota_cred, nr_item_cred, id_serie_fac, nr_factura, nr_item, ds_item, vl_credito, cd_moeda)
    VALUES (1, 1, 1, 1, 1, 1, 1, 'Curso de contabilidade', 123.00, 'EUR');
INSERT INTO cxa.t_nota_cred_det (id_ifinanceira, id_serie, nr_nota_cred, nr_item_cred, id_serie_fac, nr_factura, nr_item, ds_item, vl_credito, cd_moeda)
    VALUES (1, 1, 2, 1, 1, 2, 1, 'Propina de março', 50.00, 'EUR');
INSERT INTO cxa.t_nota_cred_det (id_ifinanceira, id_serie, nr_nota_cred, nr_item_cred, id_serie_fac, nr_factura, nr_item, ds_item, vl_credito, cd_moeda)
    VALUES (1, 1, 3, 1, 1, 3, 1, 'Oficina de formação', 61.50, 'EUR');

INSERT INTO cxa.t_config_proc_int (id, ativo) VALUES (1, 'S');

INSERT INTO cxa.t_processos_int (id, id_config_proc_int, tipo_doc, ambito, id_ifinanceira, id_serie, nr_documento, nr_conta, nif, estado, dt_criacao, dt_estado)
    VALUES (1, 1, 'F', 'C', 1, 1, 1, 1001, '508123453', 'PE', TIMESTAMP '2025-03-10 10:05:00', TIMESTAMP '2025-03-10 10:05:00');
INSERT INTO cxa.t_processos_int (id, id_config_proc_int, tipo_doc, ambito, id_ifinanceira, id_serie, nr_documento, nr_conta, nif, estado, dt_criacao, dt_estado)
    VALUES (2, 1, 'NC', 'C', 1, 1, 1, 1001, '508123453', 'PE', TIMESTAMP '2025-03-20 10:05:00', TIMESTAMP '2025-03-20 10:05:00');
INSERT INTO cxa.t_processos_int (id, id_config_proc_int, tipo_doc, ambito, id_ifinanceira, id_serie, nr_documento, nr_conta, nif, estado, dt_criacao, dt_estado)
    VALUES (3, 1, 'F', 'C', 1, 1, 2, 1002, '212345672', 'PE', TIMESTAMP '2025-03-11 10:05:00', TIMESTAMP '2025-03-11 10:05:00');
INSERT INTO cxa.t_processos_int (id, id_config_proc_int, tipo_doc, ambito, id_ifinanceira, id_serie, nr_documento, nr_conta, nif, estado, dt_criacao, dt_estado)
    VALUES (4, 1, 'NC', 'C', 1, 1, 2, 1002, '212345672', 'PE', TIMESTAMP '2025-03-21 10:05:00', TIMESTAMP '2025-03-21 10:05:00');
INSERT INTO cxa.t_processos_int (id, id_config_proc_int, tipo_doc, ambito, id_ifinanceira, id_serie, nr_documento, nr_conta, nif, estado, dt_criacao, dt_estado)
    VALUES (5, 1, 'F', 'C', 1, 1, 3, 1003, '600123456', 'PE', TIMESTAMP '2025-03-12 10:05:00', TIMESTAMP '2025-03-12 10:05:00');
INSERT INTO cxa.t_processos_int (id, id_config_proc_int, tipo_doc, ambito, id_ifinanceira, id_serie, nr_documento, nr_conta, nif, estado, dt_criacao, dt_estado)
    VALUES (6, 1, 'NC', 'C', 1, 1, 3, 1003, '600123456', 'PE', TIMESTAMP '2025-03-22 10:05:00', TIMESTAMP '2025-03-22 10:05:00');
