-- Schema of the module's data (H2 in MODE=Oracle), run on an empty database: the cxa tables (current
-- accounts, billing, integration processes, series at the tax authority), the alratro tables they reach, the
-- views the raw SQL reads unqualified, and the database functions as aliases of DatabaseFunctions.

CREATE SCHEMA alratro;
CREATE SCHEMA cxa;

-- alratro: people, places, postal codes, academic records

CREATE TABLE alratro.t_tbnatural (
    cd_natural        VARCHAR(6)    PRIMARY KEY,
    ds_natural        VARCHAR(100)  NOT NULL
);

CREATE TABLE alratro.t_tbpostais (
    cd_postal         BIGINT        NOT NULL,
    cd_subcod         BIGINT        NOT NULL,
    ds_postal         VARCHAR(100),
    PRIMARY KEY (cd_postal, cd_subcod)
);

CREATE TABLE alratro.t_individuo (
    id_individuo      BIGINT        PRIMARY KEY,
    nome              VARCHAR(100),
    nm_completo       VARCHAR(200),
    email             VARCHAR(100),
    email_inst        VARCHAR(100),
    nr_contribuinte   VARCHAR(20),
    ds_morada         VARCHAR(200),
    cd_postal         BIGINT,
    cd_subcod         BIGINT,
    FOREIGN KEY (cd_postal, cd_subcod) REFERENCES alratro.t_tbpostais (cd_postal, cd_subcod)
);

CREATE TABLE alratro.t_tblectivo (
    cd_lectivo        VARCHAR(6)    PRIMARY KEY,
    ds_lectivo        VARCHAR(20)   NOT NULL
);

CREATE TABLE alratro.t_tbinstituic (
    cd_instituic      BIGINT        PRIMARY KEY
);

CREATE TABLE alratro.t_cursos (
    cd_curso          BIGINT        PRIMARY KEY,
    cd_instituic      BIGINT        REFERENCES alratro.t_tbinstituic (cd_instituic)
);

CREATE TABLE alratro.t_alunos (
    cd_curso          BIGINT        NOT NULL REFERENCES alratro.t_cursos (cd_curso),
    cd_aluno          BIGINT        NOT NULL,
    PRIMARY KEY (cd_curso, cd_aluno)
);

CREATE TABLE alratro.t_candidatos (
    cd_lectivo        VARCHAR(6)    NOT NULL REFERENCES alratro.t_tblectivo (cd_lectivo),
    cd_candidato      BIGINT        NOT NULL,
    PRIMARY KEY (cd_lectivo, cd_candidato)
);

CREATE TABLE alratro.t_funcionarios (
    cd_funcionario    BIGINT        PRIMARY KEY
);

-- cxa: institutions, entities, current accounts and their items, VAT rates, currencies

CREATE TABLE cxa.t_ifinanceira (
    id_ifinanceira    BIGINT        PRIMARY KEY,
    nome              VARCHAR(200)  NOT NULL,
    activa            VARCHAR(1)    DEFAULT 'S' NOT NULL,
    nr_contribuinte   VARCHAR(20),
    email             VARCHAR(100),
    morada            VARCHAR(200),
    cd_postal         BIGINT,
    cd_subcod         BIGINT,
    cd_natural        VARCHAR(6)    REFERENCES alratro.t_tbnatural (cd_natural),
    FOREIGN KEY (cd_postal, cd_subcod) REFERENCES alratro.t_tbpostais (cd_postal, cd_subcod)
);

CREATE TABLE cxa.t_tbentidades (
    cd_entidad        BIGINT        PRIMARY KEY,
    nm_entidad        VARCHAR(200)  NOT NULL,
    ds_email          VARCHAR(100),
    nr_contrib        VARCHAR(20),
    ds_morada         VARCHAR(200),
    cd_postal         BIGINT,
    cd_subcod         BIGINT,
    FOREIGN KEY (cd_postal, cd_subcod) REFERENCES alratro.t_tbpostais (cd_postal, cd_subcod)
);

-- cc_type: A student, C candidate, P pre-candidate, F staff member, E entity; cd_estado A active;
-- forma_envio: NONE, EMAIL, BROKER_ESPAP, BROKER_SAPHETY
CREATE TABLE cxa.t_contascorrentes (
    nr_conta          BIGINT        PRIMARY KEY,
    cc_type           VARCHAR(1)    NOT NULL,
    cd_estado         VARCHAR(1)    DEFAULT 'A' NOT NULL,
    forma_envio       VARCHAR(20)   DEFAULT 'NONE' NOT NULL,
    id_individuo      BIGINT        REFERENCES alratro.t_individuo (id_individuo),
    cd_lectivo        VARCHAR(6),
    cd_candidato      BIGINT,
    cd_curso          BIGINT,
    cd_aluno          BIGINT,
    cd_entidad        BIGINT        REFERENCES cxa.t_tbentidades (cd_entidad),
    cd_funcionario    BIGINT        REFERENCES alratro.t_funcionarios (cd_funcionario),
    FOREIGN KEY (cd_lectivo, cd_candidato) REFERENCES alratro.t_candidatos (cd_lectivo, cd_candidato),
    FOREIGN KEY (cd_curso, cd_aluno) REFERENCES alratro.t_alunos (cd_curso, cd_aluno)
);

-- tipo: the UBL tax category of the rate (S standard, Z zero, E exempt, ...)
CREATE TABLE cxa.t_tbivas (
    cd_iva            VARCHAR(10)   PRIMARY KEY,
    tipo              VARCHAR(10)   NOT NULL,
    pct_iva           NUMERIC(5,2)  NOT NULL
);

CREATE TABLE cxa.t_itemscc (
    nr_conta          BIGINT        NOT NULL REFERENCES cxa.t_contascorrentes (nr_conta),
    item_conta        BIGINT        NOT NULL,
    cd_iva            VARCHAR(10)   REFERENCES cxa.t_tbivas (cd_iva),
    PRIMARY KEY (nr_conta, item_conta)
);

-- vl_cambio: value of one unit in the reference currency (whose vl_cambio is 1)
CREATE TABLE cxa.t_tbmoedas (
    cd_moeda          VARCHAR(3)    PRIMARY KEY,
    nr_decimais       INTEGER       DEFAULT 2 NOT NULL,
    vl_cambio         NUMERIC(15,6) DEFAULT 1 NOT NULL
);

-- cxa: document numberings and billing documents

-- tipo_doc: F invoice, NC credit note, R receipt, RE; tipo_serie: P, R; serie_inc_tip_doc and serie_ric: S/N
CREATE TABLE cxa.t_numeracao_doc (
    id_ifinanceira    BIGINT        NOT NULL REFERENCES cxa.t_ifinanceira (id_ifinanceira),
    id_serie          BIGINT        NOT NULL,
    tipo_doc          VARCHAR(2)    NOT NULL,
    serie             VARCHAR(30),
    serie_inc_tip_doc VARCHAR(1)    DEFAULT 'S' NOT NULL,
    serie_ric         VARCHAR(1)    DEFAULT 'N' NOT NULL,
    tipo_serie        VARCHAR(1),
    dt_inicial        TIMESTAMP,
    dt_final          TIMESTAMP,
    lim_inferior      BIGINT,
    codigo_at         VARCHAR(30),
    PRIMARY KEY (id_ifinanceira, id_serie, tipo_doc)
);

CREATE TABLE cxa.t_facturas (
    id_ifinanceira    BIGINT        NOT NULL REFERENCES cxa.t_ifinanceira (id_ifinanceira),
    id_serie          BIGINT        NOT NULL,
    nr_factura        BIGINT        NOT NULL,
    nr_conta          BIGINT        NOT NULL REFERENCES cxa.t_contascorrentes (nr_conta),
    cd_entidad        BIGINT        REFERENCES cxa.t_tbentidades (cd_entidad),
    dt_criacao        TIMESTAMP     NOT NULL,
    dt_vencimento     TIMESTAMP,
    assinatura        VARCHAR(400),
    id_doc_digital    BIGINT,
    PRIMARY KEY (id_ifinanceira, id_serie, nr_factura)
);

CREATE TABLE cxa.t_detalhes_factura (
    id_ifinanceira    BIGINT        NOT NULL,
    id_serie          BIGINT        NOT NULL,
    nr_factura        BIGINT        NOT NULL,
    nr_item           BIGINT        NOT NULL,
    nr_conta          BIGINT,
    item_conta        BIGINT,
    ds_item           VARCHAR(200),
    nr_quantidade     BIGINT        DEFAULT 1 NOT NULL,
    valor             NUMERIC(15,2) NOT NULL,
    vl_desconto       NUMERIC(15,2),
    pct_desconto      NUMERIC(5,2)  DEFAULT 0,
    vl_acrescimo      NUMERIC(15,2),
    pct_acrescimo     NUMERIC(5,2)  DEFAULT 0,
    vl_liquido        NUMERIC(15,2) NOT NULL,
    pct_iva           NUMERIC(5,2)  NOT NULL,
    vl_iva_item       NUMERIC(15,2) NOT NULL,
    vl_total          NUMERIC(15,2) NOT NULL,
    PRIMARY KEY (id_ifinanceira, id_serie, nr_factura, nr_item),
    FOREIGN KEY (id_ifinanceira, id_serie, nr_factura) REFERENCES cxa.t_facturas (id_ifinanceira, id_serie, nr_factura),
    FOREIGN KEY (nr_conta, item_conta) REFERENCES cxa.t_itemscc (nr_conta, item_conta)
);

-- id_serie_fac, nr_factura: the invoice (of the same institution) the credit note credits
CREATE TABLE cxa.t_nota_cred (
    id_ifinanceira    BIGINT        NOT NULL REFERENCES cxa.t_ifinanceira (id_ifinanceira),
    id_serie          BIGINT        NOT NULL,
    nr_nota_cred      BIGINT        NOT NULL,
    nr_conta          BIGINT        NOT NULL REFERENCES cxa.t_contascorrentes (nr_conta),
    cd_entidad        BIGINT        REFERENCES cxa.t_tbentidades (cd_entidad),
    id_serie_fac      BIGINT,
    nr_factura        BIGINT,
    dt_criacao        TIMESTAMP     NOT NULL,
    assinatura        VARCHAR(400),
    id_doc_digital    BIGINT,
    PRIMARY KEY (id_ifinanceira, id_serie, nr_nota_cred),
    FOREIGN KEY (id_ifinanceira, id_serie_fac, nr_factura) REFERENCES cxa.t_facturas (id_ifinanceira, id_serie, nr_factura)
);

-- id_serie_fac, nr_factura, nr_item: the invoice line credited; vl_credito: the amount credited, VAT included
CREATE TABLE cxa.t_nota_cred_det (
    id_ifinanceira    BIGINT        NOT NULL,
    id_serie          BIGINT        NOT NULL,
    nr_nota_cred      BIGINT        NOT NULL,
    nr_item_cred      BIGINT        NOT NULL,
    id_serie_fac      BIGINT        NOT NULL,
    nr_factura        BIGINT        NOT NULL,
    nr_item           BIGINT        NOT NULL,
    ds_item           VARCHAR(200),
    vl_credito        NUMERIC(15,2) NOT NULL,
    cd_moeda          VARCHAR(3)    NOT NULL REFERENCES cxa.t_tbmoedas (cd_moeda),
    PRIMARY KEY (id_ifinanceira, id_serie, nr_nota_cred, nr_item_cred),
    FOREIGN KEY (id_ifinanceira, id_serie, nr_nota_cred) REFERENCES cxa.t_nota_cred (id_ifinanceira, id_serie, nr_nota_cred),
    FOREIGN KEY (id_ifinanceira, id_serie_fac, nr_factura, nr_item)
        REFERENCES cxa.t_detalhes_factura (id_ifinanceira, id_serie, nr_factura, nr_item)
);

-- cxa: integration processes (1 = electronic invoicing)

CREATE TABLE cxa.t_config_proc_int (
    id                BIGINT        PRIMARY KEY,
    ativo             VARCHAR(1)    DEFAULT 'S' NOT NULL
);

-- tipo_doc: F, NC; ambito: C create, A annul, P pay; estado: PE, ME, E, AR, F, P, C, ES, PS
CREATE TABLE cxa.t_processos_int (
    id                 BIGINT        PRIMARY KEY,
    id_config_proc_int BIGINT        NOT NULL REFERENCES cxa.t_config_proc_int (id),
    tipo_doc           VARCHAR(2)    NOT NULL,
    ambito             VARCHAR(1)    DEFAULT 'C' NOT NULL,
    id_ifinanceira     BIGINT        NOT NULL,
    id_serie           BIGINT        NOT NULL,
    nr_documento       BIGINT        NOT NULL,
    nr_conta           BIGINT        NOT NULL REFERENCES cxa.t_contascorrentes (nr_conta),
    nif                VARCHAR(20),
    estado             VARCHAR(2)    NOT NULL,
    dt_criacao         TIMESTAMP     NOT NULL,
    dt_estado          TIMESTAMP,
    reference_id       VARCHAR(100),
    nr_assigned        BIGINT,
    metadados          CLOB
);

CREATE TABLE cxa.t_hist_processos_int (
    id                BIGINT        PRIMARY KEY,
    id_processo_int   BIGINT        NOT NULL REFERENCES cxa.t_processos_int (id),
    estado            VARCHAR(2),
    dt_estado         TIMESTAMP     NOT NULL,
    xml_response      CLOB,
    id_log_integracao BIGINT,
    nr_assigned       BIGINT,
    observacao        VARCHAR(4000)
);

CREATE SEQUENCE cxa.seq_hist_processos_int START WITH 1;

-- cxa: series communicated to the tax authority

CREATE TABLE cxa.t_tbestado_series_at (
    codigo            VARCHAR(2)    PRIMARY KEY,
    descricao         VARCHAR(100)  NOT NULL
);

INSERT INTO cxa.t_tbestado_series_at (codigo, descricao) VALUES ('PR', 'Por registar');
INSERT INTO cxa.t_tbestado_series_at (codigo, descricao) VALUES ('R', 'Registada');
INSERT INTO cxa.t_tbestado_series_at (codigo, descricao) VALUES ('ER', 'Erro ao registar');
INSERT INTO cxa.t_tbestado_series_at (codigo, descricao) VALUES ('PF', 'Por finalizar');
INSERT INTO cxa.t_tbestado_series_at (codigo, descricao) VALUES ('F', 'Finalizada');
INSERT INTO cxa.t_tbestado_series_at (codigo, descricao) VALUES ('EF', 'Erro ao finalizar');
INSERT INTO cxa.t_tbestado_series_at (codigo, descricao) VALUES ('PA', 'Por anular');
INSERT INTO cxa.t_tbestado_series_at (codigo, descricao) VALUES ('A', 'Anulada');
INSERT INTO cxa.t_tbestado_series_at (codigo, descricao) VALUES ('EA', 'Erro ao anular');

-- info_sec1: the AT password, encrypted
CREATE TABLE cxa.t_series_at (
    id                BIGINT        PRIMARY KEY,
    id_ifinanceira    BIGINT        NOT NULL,
    id_serie          BIGINT        NOT NULL,
    tipo_doc          VARCHAR(2)    NOT NULL,
    cd_estado         VARCHAR(2)    NOT NULL REFERENCES cxa.t_tbestado_series_at (codigo),
    cod_valid_serie   VARCHAR(30),
    dt_estado         TIMESTAMP,
    dt_registo        TIMESTAMP,
    dt_finalizacao    TIMESTAMP,
    dt_anulacao       TIMESTAMP,
    utilizador        VARCHAR(50),
    motivo            VARCHAR(2),
    info_sec1         VARCHAR(400),
    FOREIGN KEY (id_ifinanceira, id_serie, tipo_doc) REFERENCES cxa.t_numeracao_doc (id_ifinanceira, id_serie, tipo_doc)
);

CREATE SEQUENCE cxa.seq_series_at START WITH 1;

CREATE TABLE cxa.t_hist_comunic_serie_at (
    id                     BIGINT        PRIMARY KEY,
    id_serie_at            BIGINT        NOT NULL REFERENCES cxa.t_series_at (id),
    cd_estado              VARCHAR(2)    NOT NULL REFERENCES cxa.t_tbestado_series_at (codigo),
    dt_estado              TIMESTAMP     NOT NULL,
    cod_resultado_operacao BIGINT,
    msg_resultado_operacao VARCHAR(4000),
    nif_comunicou          VARCHAR(50),
    xml_enviado            CLOB,
    xml_recebido           CLOB
);

CREATE SEQUENCE cxa.seq_hist_comunic_serie_at START WITH 1;

-- The views the raw SQL reads without a schema, in the session's own schema

CREATE VIEW facturas AS SELECT * FROM cxa.t_facturas;
CREATE VIEW nota_cred AS SELECT * FROM cxa.t_nota_cred;

-- Database functions

CREATE SCHEMA faturacao;
CREATE SCHEMA calc;
CREATE SCHEMA manu_cxa;

CREATE ALIAS faturacao.devolve_nr_documento FOR "pt.bratevex.dif.db.DatabaseFunctions.devolveNrDocumento";
CREATE ALIAS calc.devolve_ds_natural FOR "pt.bratevex.dif.db.DatabaseFunctions.devolveDsNatural";
CREATE ALIAS calc.distrito FOR "pt.bratevex.dif.db.DatabaseFunctions.distrito";
CREATE ALIAS calc.devolve_ds_lectivo FOR "pt.bratevex.dif.db.DatabaseFunctions.devolveDsLectivo";
CREATE ALIAS manu_cxa.arredonda_valor FOR "pt.bratevex.dif.db.DatabaseFunctions.arredondaValor";
CREATE ALIAS manu_cxa.converte_moeda_ref_sum FOR "pt.bratevex.dif.db.DatabaseFunctions.converteMoedaRefSum";
