CREATE DATABASE IF NOT EXISTS xmr;
CREATE USER IF NOT EXISTS 'xmr'@'localhost' IDENTIFIED BY 'xmr';
GRANT ALL ON xmr.* TO 'xmr'@'localhost';
